public final class Slot {
}
