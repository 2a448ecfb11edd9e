/**
 * Prints the default template's text, then a random word of the 5000-word list for the
 * part-of-speech ids in the first argument, shaped like the placeholder word in the second.
 */
public class Example {
	public static void main (String[] args) {
		Template template               = new Template ();
		System.out.println (template.getSourceString ());
		WordList5000 wordList5000       = new WordList5000 ();
		String partOfSpeechIdsString    = (args.length > 0) ? args[0] : "N";
		String placeHolderString        = (args.length > 1) ? args[1] : null;
		WordDesc wordDesc               = wordList5000.getRandomWord (partOfSpeechIdsString, placeHolderString);
		wordDesc.print ();
	}
}
