package app.liststate;

/**
 * What a list shows at the moment: its item rows and its header rows.
 */
public interface ListState {

    int getItemCount();

    int getHeaderCount();
}
