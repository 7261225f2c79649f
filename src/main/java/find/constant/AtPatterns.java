package find.constant;

/**
 * Patterns of the @ mentions in a post's text: "@" + nickname + one space (AtEditText.getATName).
 */
public class AtPatterns {

    public static final String AT_PATTERN = "@[^@\\s]+\\s";
}
