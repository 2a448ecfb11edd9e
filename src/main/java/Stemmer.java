import opennlp.tools.stemmer.PorterStemmer;

public class Stemmer {
	private PorterStemmer porterStemmer = new PorterStemmer ();

	/**
	 * The Porter stem of the lowercased word, or null for a null word.
	 */
	public String getStem (String wordString) {
		if (wordString == null) {
			return null;
		}
		return porterStemmer.stem (wordString.toLowerCase ());
	}
}
