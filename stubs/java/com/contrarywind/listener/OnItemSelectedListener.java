// Stand-in for com.contrarywind.listener.OnItemSelectedListener (contrarywind WheelView), which no
// registry serves: told the index a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
