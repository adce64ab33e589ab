package com.google.android.material.datepicker;

import android.view.View;

import com.bravevel.storybooks.englishstories.MainActivity;

/** Click listeners of the app's screens, one per kind. */
public final class l_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public l_2(int kind, Object owner) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (a) {
            case 4: {
                // The exit sheet's button: the sheet goes away and the app closes.
                MainActivity activity = (MainActivity) b;
                activity.bottomSheetDialog.dismiss();
                activity.finish();
                return;
            }
            case 5:
            case 6:
                // The back icons of the favourites screen (5) and the reader (6).
                ((app.fragments.BaseNavFragment) b).requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                throw new IllegalStateException("Unknown click kind " + a);
        }
    }
}
