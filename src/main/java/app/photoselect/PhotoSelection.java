/*
 * Process-wide list of selected recent photos, held in static state that all callers share.
 * select, deselect and clear keep each bean's isSelect flag matching whether it is in
 * selectedPhotos, and getSelectedIndex gives a bean's 1-based position in selection order.
 */
package app.photoselect;

import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import java.util.ArrayList;

public class PhotoSelection {

	public static ArrayList<RecentSendPhotosBean> selectedPhotos = new ArrayList<>();

	public static final int SUCCESS_CODE = 0;

	/**
	 * There is no duplicate check, so selecting the same bean twice adds it twice; the method
	 * always returns SUCCESS_CODE.
	 */
	public static int select(RecentSendPhotosBean item) {
		item.isSelect = true;
		selectedPhotos.add(item);
		return SUCCESS_CODE;
	}


	public static void deselect(RecentSendPhotosBean item) {
		item.isSelect = false;
		selectedPhotos.remove(item);
	}

	public static void clear() {
		for (RecentSendPhotosBean item : selectedPhotos) {
			// Flags are reset before the list is emptied, so no bean stays marked as selected.
			item.isSelect = false;
		}
		selectedPhotos.clear();
	}

	public static int count() {
		return selectedPhotos.size();
	}

	public static String getSelectedIndex(RecentSendPhotosBean item) {
		// The result is 1-based; a bean that is not in the list gives indexOf -1 and so returns
		// "0".
		int index = selectedPhotos.indexOf(item);
		return String.valueOf(index + 1);
	}

	public static boolean isEmpty() {
		return selectedPhotos.isEmpty();
	}
}
