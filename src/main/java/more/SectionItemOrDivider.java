package more;

/** An entry of the More list: a {@link SectionItem} or a {@link SectionDivider}. */
public abstract class SectionItemOrDivider {
}
