// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView), which no
// registry serves: up to three independent option wheels; returnData() hands the selected
// positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Only independent wheels are offered through setNPicker; the library's class also has setPicker
 * for linked lists, where the second and third wheels follow the choice on the first, which this
 * stub lacks.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] wheels = new WheelView[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        initContent("optionspicker", new String[]{"options1", "options2", "options3"}, wheels);
        for (WheelView wheel : wheels) {
            if (wheel != null) {
                wheel.setCyclic(false);
                wheel.setVisibility(View.GONE);
            }
        }
    }

    /** Three independent lists; a null list hides its wheel. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            if (lists[i] == null) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            wheel.setVisibility(View.VISIBLE);
            wheel.setAdapter(new ListWheelAdapter(lists[i]));
            wheel.setCurrentItem(Math.max(0, Math.min(selected[i], lists[i].size() - 1)));
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null && wheels[i].getAdapter() != null) {
                int count = wheels[i].getAdapter().getItemsCount();
                wheels[i].setCurrentItem(Math.max(0, Math.min(selected[i], count - 1)));
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener == null) {
            return;
        }
        int[] positions = new int[3];
        for (int i = 0; i < wheels.length; i++) {
            positions[i] = wheels[i] != null && wheels[i].getAdapter() != null ? wheels[i].getCurrentItem() : 0;
        }
        mPickerOptions.optionsSelectListener.onOptionsSelect(positions[0], positions[1], positions[2], clickView);
    }

    private static final class ListWheelAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListWheelAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
