package app.search;

/**
 * The observer shows this message on the search field and leaves loading unchanged.
 */
public final class ErrorState extends SearchState {

    /**
     * String resource of the error message.
     */
    public final int messageId;

    /**
     * Initializes this instance.
     */
    public ErrorState(final int messageId) {
        super();

        this.messageId = messageId;
    }

}
