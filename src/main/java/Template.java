/**
 * Loads a whole template file into a string through FileToString; by default the file is
 * data/madlib3-marx.txt under the working directory.
 */
public class Template {
	private String sourceString;
	
	public Template () {
		String quoteFilenameString = Constants.userDirectoryString + "/data//madlib3-marx.txt";
		sourceString = FileToString.fileToString (quoteFilenameString);
	}
	
	public Template (String templateFilenameString) {
		sourceString        = FileToString.fileToString (templateFilenameString);
	}
	
	public String getSourceString() {
		return sourceString;
	}
}
