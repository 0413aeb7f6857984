/*
 * Adds horizontal spacing around gift grid cells, chosen by each item's adapter view type.
 * getItemOffsets sends type 5 to a four-column layout and type 3 to a four-column layout that pads
 * only the outer edges. Types 4, 6 and 7 go to a three-column layout, and any other type, or a
 * missing adapter, gets no offset from here. Each layout finds the column from the item's distance
 * to its section's start position. The owner must therefore set typeFiveStart, typeThreeStart and
 * typeFourSixSevenStart to the adapter position where each section begins.
 */
package app.gift.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GiftItemDecoration extends RecyclerView.ItemDecoration {
	public int typeFiveStart;
	public int typeFourSixSevenStart;
	public int typeThreeStart;
	public int lastOffsetIndex;
	public int columnCount;

	public final void applyOffsetsMod3(int position, @NotNull Rect rect) {
		Intrinsics.checkNotNullParameter(rect, "outRect");
		// Column 0 gets 12dp left and 4dp right, column 1 gets 8dp on both sides, and column 2
		// gets 4dp left and 12dp right, so each cell totals 16dp. Example: with start 10, position
		// 14 gives (14-10)%3 = 1, the middle column.
		int column = (position - typeFourSixSevenStart) % 3;
		if (column != 0) {
			if (column != 2) {
				rect.left = DensityUtils.dpToPx(8.0F);
				rect.right = DensityUtils.dpToPx(8.0F);
			} else {
				rect.left = DensityUtils.dpToPx(4.0F);
				rect.right = DensityUtils.dpToPx(12.0F);
			}
		} else {
			rect.left = DensityUtils.dpToPx(12.0F);
			rect.right = DensityUtils.dpToPx(4.0F);
		}
	}

	public final void applyEdgeOffsetsMod4Right(int position, @NotNull Rect rect) {
		Intrinsics.checkNotNullParameter(rect, "outRect");
		// Only the first and last item of each group of four get 2dp, on their outer side; columns
		// 1 and 2 get no inset from this method. Example: with start 20, position 23 is column 3
		// and gets 2dp on the right.
		int modValue = (position - this.typeThreeStart) % 4;
		if (modValue != 0) {
			if (modValue == 3) {
				rect.right = DensityUtils.dpToPx(2.0F);
			}
		} else {
			rect.left = DensityUtils.dpToPx(2.0F);
		}
	}

	public final void applyOffsetsMod4(int position, @NotNull Rect rect) {
		Intrinsics.checkNotNullParameter(rect, "outRect");
		// Column 3 takes the wide right inset here, and the inner columns 1 and 2 get 8dp on
		// both sides, so every column has the same total inset.
		int column = (position - typeFiveStart) % 4;
		if (column != 0) {
			if (column != 3) {
				rect.left = DensityUtils.dpToPx(8.0F);
				rect.right = DensityUtils.dpToPx(8.0F);
			} else {
				rect.left = DensityUtils.dpToPx(4.0F);
				rect.right = DensityUtils.dpToPx(12.0F);
			}
		} else {
			rect.left = DensityUtils.dpToPx(12.0F);
			rect.right = DensityUtils.dpToPx(4.0F);
		}
	}

	public final int getColumnCount() {
		return this.columnCount;
	}

	@Override
	public void getItemOffsets(@NotNull Rect rect, @NotNull View view,
							   @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(rect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(recyclerView, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
		Integer viewType = null;
		RecyclerView.Adapter adapter = recyclerView.getAdapter();
		if (adapter != null) {
			viewType = adapter.getItemViewType(childAdapterPosition);
		}
		// The view type alone decides the layout. The null checks cover the case where no adapter
		// is attached and so no type was read.
		if (viewType == null || viewType.intValue() != 5) {
			if (viewType == null || viewType.intValue() != 3) {
				if ((viewType != null && viewType.intValue() == 4) || (viewType != null && viewType.intValue() == 6) || (viewType != null && viewType.intValue() == 7)) {
					applyOffsetsMod3(childAdapterPosition, rect);
				}
				return;
			}
			applyEdgeOffsetsMod4Right(childAdapterPosition, rect);
			return;
		}
		applyOffsetsMod4(childAdapterPosition, rect);
	}

	public final int getTypeFourSixSevenStart() {
		return this.typeFourSixSevenStart;
	}

	public final int getTypeThreeStart() {
		return this.typeThreeStart;
	}

	public final int getTypeFiveStart() {
		return this.typeFiveStart;
	}

	public final int getLastOffsetIndex() {
		return this.lastOffsetIndex;
	}

	public final void setColumnCount(int value) {
		this.columnCount = value;
	}

	public final void setTypeFourSixSevenStart(int value) {
		this.typeFourSixSevenStart = value;
	}

	public final void setTypeThreeStart(int value) {
		this.typeThreeStart = value;
	}

	public final void setTypeFiveStart(int value) {
		this.typeFiveStart = value;
	}

	public final void setLastOffsetIndex(int value) {
		this.lastOffsetIndex = value;
	}
}
