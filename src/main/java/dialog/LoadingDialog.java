package dialog;

import android.app.Dialog;
import android.content.Context;

import com.ads.control.databinding.DialogPrepairLoadingAdsBinding;

/** "Loading ad" dialog shown just before a full-screen ad. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The content is set in the constructor, so the dialog has its layout before any show.
        setContentView(DialogPrepairLoadingAdsBinding.inflate(getLayoutInflater()).getRoot());
    }
}
