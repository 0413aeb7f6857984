package ui.background;

/**
 * A row of a list that holds rows of several kinds; the kind is the adapter's view type
 * (moments 101 to 104 in the post list).
 */
public interface ListItemKind {

    int getItemType();
}
