/*
 * Builds the help screen's model. On creation it fills a list with the same four resource-backed
 * tips and exposes it through the adapter field for the rows. Unlike CoolingTipViewModel's
 * onCreate, this one neither requests an ad nor attaches an item click handler. getLayoutManager
 * supplies a vertical list layout.
 */
package cpu.gpu.coolerssd.cooling;

import android.support.v7.widget.LinearLayoutManager;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;
import cpu.gpu.coolerssd.model.CoolingItem;

import com.alc.mvvmframework.adapter.BindingAdapter;
import com.alc.mvvmframework.base.context.ViewModelContext;

import java.util.ArrayList;

public class HelpViewModel extends InterstitialAdViewModel {

    @Override
    public void onCreate() {
        super.onCreate();

        // tips stays null until this runs, and HelpAdapter reads the field on every call.
        tips   = new ArrayList();

        CoolingItem tip1 = new CoolingItem();
        tip1.setIcon(getContext().getResources().getDrawable(R.drawable.work));

        tip1.setDescription(getContext().getResources().getString(R.string.tip_des1));

        tip1.setHeading(getContext().getResources().getString(R.string.tip_heading1));

        CoolingItem tip2 = new CoolingItem();
        tip2.setIcon(getContext().getResources().getDrawable(R.drawable.cause));

        tip2.setDescription(getContext().getResources().getString(R.string.tip_des2));

        tip2.setHeading(getContext().getResources().getString(R.string.tip_heading2));

        CoolingItem tip3 = new CoolingItem();
        tip3.setIcon(getContext().getResources().getDrawable(R.drawable.overheating));

        tip3.setDescription(getContext().getResources().getString(R.string.tip_des3));

        tip3.setHeading(getContext().getResources().getString(R.string.tip_heading3));

        CoolingItem tip4 = new CoolingItem();
        tip4.setIcon(getContext().getResources().getDrawable(R.drawable.longlasting));

        tip4.setDescription(getContext().getResources().getString(R.string.tip_des4));

        tip4.setHeading(getContext().getResources().getString(R.string.tip_heading4));

        // Rows follow this insertion order, with tip1 at index 0.
        tips.add(tip1);
        tips.add(tip2);
        tips.add(tip3);
        tips.add(tip4);
    }

    /**
     * Created during construction, before onCreate has filled tips.
     */
    public final BindingAdapter adapter = new HelpAdapter(this);

    ArrayList tips;

    private LinearLayoutManager layoutManager;

    /**
     * Returns a new vertical manager on each call, replacing the stored one rather than reusing
     * it.
     */
    public LinearLayoutManager getLayoutManager(){
        // Initialize the list
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    public HelpViewModel(ViewModelContext context) {
        super(context);
    }
}
