/*
 * An end icon delegate whose setup only calls endLayout.b0 with null and adds nothing else.
 */
package textinput;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public class DropdownEndIconDelegate extends EndIconDelegate {

    public DropdownEndIconDelegate(@NonNull TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void setUp() {
        endLayout.b0(null);
    }
}
