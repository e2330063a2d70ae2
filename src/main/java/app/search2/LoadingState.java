package app.search2;

/** The sections of a new term are loading; one shared instance. */
public final class LoadingState extends SearchState {
  public static final LoadingState INSTANCE = new LoadingState();
}
