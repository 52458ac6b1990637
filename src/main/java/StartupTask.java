/**
 * When run, shows the connecting text as the game screen's message.
 */
final class StartupTask implements Runnable {
    public final void run() {
        UpdateNotifier.getInstance().showMessage(Labels.connecting);
    }
}
