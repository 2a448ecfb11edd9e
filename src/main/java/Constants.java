/**
 * Holds the working and home directories, read from system properties when the class loads.
 */
public class Constants {
	public static String userDirectoryString     = System.getProperty ("user.dir");
	public static String homeDirectoryString     = System.getProperty ("user.home");
}
