/*
 * Shows a result dialog with correct and incorrect messages and one button; a click reports an
 * integer code to the hosting activity and then closes the dialog. The two messages are static
 * fields, so every instance shares them and they must be set before the view is created.
 * onCreateDialog only prepares the window, while onCreateView inflates the content, fills in the
 * messages and wires the button to clickListener.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solnenor.t3lim_siya9a_coderoute.R;

public class CompleteDialogFragment extends DialogFragment {
    public static String correctMessage;
    public static String incorrectMessage;
    /**
     * Maps the clicked button's text to a code: the first compared label gives 1, the second gives
     * 2, and any other text gives 0.
     */
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reuses YesNoDialogFragment.ResultListener, so one host implementation serves both
            // dialogs. getActivity() must return an instance of it.
            YesNoDialogFragment.ResultListener resultListener = (YesNoDialogFragment.ResultListener) CompleteDialogFragment.this.getActivity();
            Button button = (Button) v;
            // Only btnYes is wired, so the code sent depends entirely on the text the layout gives
            // that one button.
            resultListener.onResult(button.getText().toString().equals("تصحيح") ? 1 : (!button.getText().toString().equals("سلسلة تالية")) ? 0 : 2);
            CompleteDialogFragment.this.dismiss();
        }
    };

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout linearLayout = new LinearLayout(getActivity());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(linearLayout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
        dialog.getWindow().setLayout(-2, -2);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fcomplete_dialogfragment, viewGroup);
        TextView resultPhrase = (TextView) rootView.findViewById(R.id.result_phrase);
        TextView resultCorrect = (TextView) rootView.findViewById(R.id.result_correct);
        TextView resultIncorrect = (TextView) rootView.findViewById(R.id.result_incorrect);
        resultCorrect.setText(correctMessage);
        resultIncorrect.setText(incorrectMessage);
        ((Button) rootView.findViewById(R.id.btnYes)).setOnClickListener(clickListener);
        return rootView;
    }
}
