package textinput;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.a_2;

/**
 * Adds nothing beyond setUp; every other callback uses the base behavior.
 */
public class DropdownEndIconDelegate extends EndIconDelegate {

    public DropdownEndIconDelegate(@NonNull a_2 textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void setUp() {
        endLayout.b0(null);
    }
}
