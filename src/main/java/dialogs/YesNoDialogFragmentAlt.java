/*
 * Presents a two-button dialog showing the static correct and incorrect messages. Either button
 * reports a code to the host activity, which must implement this class's ResultListener, and then
 * closes the dialog. The static messages are shared by every instance and read only in
 * onCreateView, so changes made after the view is built are not shown.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solnenor.t3lim_siya9a_coderoute.R;

public class YesNoDialogFragmentAlt extends DialogFragment {
    public static String correctMessage;
    public static String incorrectMessage;
    public Button yesButton;
    public Button noButton;

    /**
     * Receives the click code: 1 or 2 for the two recognized labels, and 0 otherwise.
     */
    public interface ResultListener {
        void onResult(int result);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Throws ClassCastException if the activity does not implement this ResultListener.
            ResultListener listener = (ResultListener) getActivity();
            Button button = (Button) v;
            // Stays 0 when the button text matches neither label.
            int result = 0;
            if (button.getText().toString().equals("تصحيح")) {
                result = 1;
            } else if (button.getText().toString().equals("سلسلة تالية")) {
                result = 2;
            }
            listener.onResult(result);
            dismiss();
        }
    };

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(-2, -2);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.yes_no_dialogfragment, viewGroup);
        TextView msg = (TextView) v.findViewById(R.id.result_phrase);
        ((TextView) v.findViewById(R.id.result_correct)).setText(correctMessage);
        ((TextView) v.findViewById(R.id.result_incorrect)).setText(incorrectMessage);
        yesButton = (Button) v.findViewById(R.id.btnYes);
        noButton = (Button) v.findViewById(R.id.btnNo);
        // Both buttons share clickListener, so the two are told apart only by their text.
        yesButton.setOnClickListener(clickListener);
        noButton.setOnClickListener(clickListener);
        return v;
    }
}
