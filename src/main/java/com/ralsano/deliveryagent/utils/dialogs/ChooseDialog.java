/*
 * Shows a two-button dialog that asks whether to use the camera or the gallery, and reports the
 * choice to a FileChooseListener. newInstance stores the listener and a PrefsManager in fields.
 * onCreateDialog then inflates the layout and wires each button to call its listener method and
 * close the dialog.
 */
package com.ralsano.deliveryagent.utils.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ralsano.deliveryagent.R;
import com.ralsano.deliveryagent.utils.PrefsManager;

public class ChooseDialog extends DialogFragment {
    /**
     * Set through newInstance, not the fragment arguments, so after the system recreates the
     * fragment onCreateDialog takes it from the host activity, the listener every caller passes.
     */
    FileChooseListener listener;
    PrefsManager prefsManager;

    public static final String TAG = "ChooseDialog";

    public static ChooseDialog newInstance(FileChooseListener listener, PrefsManager prefsManager) {
        ChooseDialog frag = new ChooseDialog();
        frag.listener = listener;
        frag.prefsManager = prefsManager;
        return frag;
    }


    private View v;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (listener == null) listener = (FileChooseListener) requireActivity();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // The view is inflated with a null parent because the AlertDialog hosts it, so layout
        // attributes on the layout's root are not applied from any parent.
        v = layoutInflater.inflate(R.layout.choose_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(v)
                .create();
        TextView btnCamera = v.findViewById(R.id.btncamera);
        // The listener runs first and the dialog closes after it. The gallery button follows the
        // same order.
        btnCamera.setOnClickListener(view -> {
            listener.onCameraSelected();
            dialog.dismiss();
        });
        TextView btnGallery = v.findViewById(R.id.btngallery);
        btnGallery.setOnClickListener(view -> {
            listener.onGallerySelected();
            dialog.dismiss();
        });
        return dialog;
    }

    /**
     * Neither method takes arguments, so the choice is carried only by which one is called, once
     * per button press.
     */
    public interface FileChooseListener {
        void onCameraSelected();

        void onGallerySelected();
    }
}
