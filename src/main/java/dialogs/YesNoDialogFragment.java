/*
 * Shows a dialog with correct and incorrect messages and two buttons, both wired to one click
 * listener. The listener turns the pressed button's text into a result code, reports it to the
 * hosting activity through ResultListener, and dismisses the dialog. The messages are static
 * fields shared by all instances and read once in onCreateView, so they must be set before the
 * dialog is shown. onCreateDialog only sets up the window, and onCreateView supplies the content.
 */
package dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.solnenor.t3lim_siya9a_coderoute.R;

public class YesNoDialogFragment extends DialogFragment {
    public static String correctMessage;
    public static String incorrectMessage;
    /**
     * Both button fields stay null until onCreateView assigns them.
     */
    public Button noButton;
    public Button yesButton;
    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The object from getActivity() must implement this class's ResultListener, or the cast throws
            // ClassCastException.
            ResultListener resultListener = (ResultListener) YesNoDialogFragment.this.getActivity();
            Button button = (Button) v;
            // Text equal to the first label gives 1, the second label gives 2, and anything else
            // gives 0. The mapping reads button text, not view ids, so changing a label in the
            // layout changes the code that is sent.
            resultListener.onResult(button.getText().toString().equals("تصحيح") ? 1 : button.getText().toString().equals("سلسلة تالية") ? 2 : 0);
            YesNoDialogFragment.this.dismiss();
        }
    };

    /**
     * Implemented by the host activity to receive 0, 1 or 2 after a click.
     */
    public interface ResultListener {
        void onResult(int result);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-1));
        dialog.getWindow().setLayout(-2, -2);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View rootView = layoutInflater.inflate(R.layout.fyes_no_dialogfragment, viewGroup);
        TextView resultPhrase = (TextView) rootView.findViewById(R.id.result_phrase);
        ((TextView) rootView.findViewById(R.id.result_correct)).setText(correctMessage);
        ((TextView) rootView.findViewById(R.id.result_incorrect)).setText(incorrectMessage);
        yesButton = (Button) rootView.findViewById(R.id.btnYes);
        noButton = (Button) rootView.findViewById(R.id.btnNo);
        yesButton.setOnClickListener(clickListener);
        noButton.setOnClickListener(clickListener);
        return rootView;
    }
}
