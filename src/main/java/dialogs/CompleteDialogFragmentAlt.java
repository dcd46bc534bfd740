/*
 * Shows a completion dialog whose two text views display the static correctMessage and
 * incorrectMessage. Its single button reports a result code to the activity and then dismisses the
 * dialog. Because the messages are static, every instance shares them, and they must be assigned
 * before onCreateView runs. The host activity must implement
 * YesNoDialogFragmentAlt.ResultListener, because the click handler casts getActivity() to it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solnenor.t3lim_siya9a_coderoute.R;

public class CompleteDialogFragmentAlt extends DialogFragment {
    public static String correctMessage;
    public static String incorrectMessage;

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            YesNoDialogFragmentAlt.ResultListener listener = (YesNoDialogFragmentAlt.ResultListener) getActivity();
            Button button = (Button) v;
            // Stays 0 when the text matches neither label; a button showing the second label
            // yields 2.
            int result = 0;
            if (button.getText().toString().equals("تصحيح")) {
                result = 1;
            } else if (button.getText().toString().equals("سلسلة تالية")) {
                result = 2;
            }
            listener.onResult(result);
            // The listener is notified first, and only then is the dialog dismissed.
            dismiss();
        }
    };

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(linearLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(-2, -2);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View v = layoutInflater.inflate(R.layout.complete_dialogfragment, viewGroup);
        TextView msg = (TextView) v.findViewById(R.id.result_phrase);
        TextView correct = (TextView) v.findViewById(R.id.result_correct);
        TextView incorrect = (TextView) v.findViewById(R.id.result_incorrect);
        correct.setText(correctMessage);
        incorrect.setText(incorrectMessage);
        ((Button) v.findViewById(R.id.btnYes)).setOnClickListener(clickListener);
        return v;
    }
}
