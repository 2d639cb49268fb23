/*
 * Holds integer identifiers for named attributes as public static fields of an abstract class, so
 * they are read by name without an instance. The fields are not final, so any code can reassign
 * them, and nothing here checks the values.
 */
package app.resources2;

public abstract class AttributeIds {

    public static int alpha = 2130968629;
    public static int font = 2130969165;
    public static int fontProviderAuthority = 2130969167;
    public static int fontProviderCerts = 2130969168;
    public static int fontProviderFetchStrategy = 2130969169;
    public static int fontProviderFetchTimeout = 2130969170;
    public static int fontProviderPackage = 2130969171;
    public static int fontProviderQuery = 2130969172;
    public static int fontProviderSystemFontFamily = 2130969173;
    public static int fontStyle = 2130969174;
    public static int fontVariationSettings = 2130969175;
    public static int fontWeight = 2130969176;
    public static int lStar = 2130969299;
    public static int nestedScrollViewStyle = 2130969559;
    public static int queryPatterns = 2130969636;
    public static int shortcutMatchRequired = 2130969701;
    public static int ttcIndex = 2130970008;

}
