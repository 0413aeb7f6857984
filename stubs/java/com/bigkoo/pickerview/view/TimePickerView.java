// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView), which no registry
// serves: year, month, day, hour, minute and second wheels (as the type says) within the range
// dates; returnData() hands the date they show to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4, SECOND = 5;

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** Year, month (1-12), day, hour, minute, second shown by the wheels. */
    private final int[] value = new int[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context, pickerOptions);
        initContent("timepicker", new String[]{"year", "month", "day", "hour", "min", "second"}, wheels);
        start = pickerOptions.startDate != null ? (Calendar) pickerOptions.startDate.clone() : yearStart(1900);
        end = pickerOptions.endDate != null ? (Calendar) pickerOptions.endDate.clone() : yearStart(2100);
        String[] labels = {pickerOptions.labelYear, pickerOptions.labelMonth, pickerOptions.labelDay,
                pickerOptions.labelHours, pickerOptions.labelMinutes, pickerOptions.labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] == null) {
                continue;
            }
            boolean shown = pickerOptions.type == null || (i < pickerOptions.type.length && pickerOptions.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setCyclic(pickerOptions.cyclic && i != YEAR);
            if (labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
            final int field = i;
            wheels[i].setOnItemSelectedListener(index -> onWheelSelected(field, index));
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    public void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(start)) {
            c = (Calendar) start.clone();
        } else if (c.after(end)) {
            c = (Calendar) end.clone();
        }
        value[YEAR] = c.get(Calendar.YEAR);
        value[MONTH] = c.get(Calendar.MONTH) + 1;
        value[DAY] = c.get(Calendar.DAY_OF_MONTH);
        value[HOUR] = c.get(Calendar.HOUR_OF_DAY);
        value[MINUTE] = c.get(Calendar.MINUTE);
        value[SECOND] = c.get(Calendar.SECOND);
        refreshWheels();
    }

    private void onWheelSelected(int field, int index) {
        WheelView wheel = wheels[field];
        value[field] = ((RangeAdapter) wheel.getAdapter()).min + index;
        refreshWheels();
    }

    /** Sets each wheel's range from the fields above it and the range dates, keeping values inside. */
    private void refreshWheels() {
        int[] startF = fields(start);
        int[] endF = fields(end);
        boolean atStart = true;
        boolean atEnd = true;
        for (int f = YEAR; f <= SECOND; f++) {
            int min = atStart ? startF[f] : naturalMin(f);
            int max = atEnd ? endF[f] : naturalMax(f);
            if (f == DAY) {
                max = Math.min(max, daysIn(value[YEAR], value[MONTH]));
            }
            value[f] = Math.max(min, Math.min(max, value[f]));
            atStart &= value[f] == startF[f];
            atEnd &= value[f] == endF[f];
            WheelView wheel = wheels[f];
            if (wheel != null) {
                RangeAdapter current = (RangeAdapter) wheel.getAdapter();
                if (current == null || current.min != min || current.max != max) {
                    wheel.setAdapter(new RangeAdapter(min, max));
                }
                wheel.setCurrentItem(value[f] - min);
            }
        }
    }

    private static int[] fields(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    private static int naturalMin(int field) {
        return field == MONTH || field == DAY ? 1 : 0;
    }

    private static int naturalMax(int field) {
        switch (field) {
            case MONTH: return 12;
            case DAY: return 31;
            case HOUR: return 23;
            default: return 59;
        }
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public Date getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[YEAR], value[MONTH] - 1, value[DAY], value[HOUR], value[MINUTE], value[SECOND]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }

    private static final class RangeAdapter implements WheelAdapter<Integer> {
        final int min;
        final int max;

        RangeAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + index;
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
