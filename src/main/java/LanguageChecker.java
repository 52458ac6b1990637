public final class LanguageChecker extends BaseTask
{
	// counts calls; the first six do nothing
	public static int callCount = 0;
	
	@Override
	public final void check()
	{
		if(callCount++ <= 5) return;
		
		// Zero or negative closes first; any positive value closes second.
		if(Settings.getInt("indLanguage") <= 0)
		{
			Resources.release();
			Resources.first.close();
		}
		else
		{
			Resources.release();
			Resources.second.close();
		}
	}
}
