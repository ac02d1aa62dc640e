/*
 * Looks up message strings in the plugin config under "lang.<default language>.<key>". Init must
 * run before getString, because it stores the plugin and reads "lang.default" and the fallback
 * text "lang.not-found".
 */
package russia.lopol.KillerSteals;

import org.bukkit.plugin.java.JavaPlugin;

public final class Locale
{
	public static void Init(JavaPlugin plugin)
	{
		defaultLang = plugin.getConfig().getString("lang.default");
		LOCALE_NOT_FOUND = plugin.getConfig().getString("lang.not-found");
		Locale.plugin = plugin;
	}

	public static String getString(String what)
	{
		// With a default of "en" and key "lost-money", this reads "lang.en.lost-money".
		String str = plugin.getConfig().getString(String.format("lang.%s.%s", defaultLang, what));
		if(str == null) return LOCALE_NOT_FOUND;
		return str;
	}

	private static String LOCALE_NOT_FOUND;
	private static JavaPlugin plugin;
	private static String defaultLang;


	/**
	 * These keys serve as format strings. Callers pass the plugin name and percent, the amount, or
	 * the victim's name and amount.
	 */
	public static final String PERCENT_CHANGED = "percent-changed";
	public static final String LOST_MONEY      = "lost-money";
	public static final String STEAL_MONEY     = "steal-money";
}
