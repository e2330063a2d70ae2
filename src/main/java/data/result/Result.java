package data.result;

/**
 * Base type of {@link Success} and {@link Failure}.
 */
public abstract class Result<T> {}
