/*
 * Builds the cooling tip screen's model. On creation it requests an interstitial ad, attaches a
 * click handler that opens the help screen, and fills a list of four tips from drawable and string
 * resources. The adapter field reads that list back for its rows, so list and adapter share state
 * through this object, and getLayoutManager supplies a vertical list layout.
 */
package cpu.gpu.coolerssd.cooling;

import android.support.v7.widget.LinearLayoutManager;

import cpu.gpu.coolerssd.R;
import cpu.gpu.coolerssd.ads.InterstitialAdViewModel;
import cpu.gpu.coolerssd.model.CoolingItem;

import com.alc.mvvmframework.adapter.BindingAdapter;
import com.alc.mvvmframework.adapter.ItemClickHandler;
import com.alc.mvvmframework.base.context.ViewModelContext;

import java.util.ArrayList;

public class CoolingTipViewModel extends InterstitialAdViewModel {

    private ItemClickHandler clickListener = new TipClickListener(this);

    @Override
    public void onCreate() {
        super.onCreate();

        this.requestAd();

        // The adapter already exists from construction, so the handler can be attached here.
        adapter.setItemClickHandler(clickListener);

        // A fresh list is made on each onCreate, so the four tips are not appended to an earlier
        // list.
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

    public final BindingAdapter adapter = new CoolingTipAdapter(this);

    ArrayList tips;

    private LinearLayoutManager layoutManager;

    /**
     * Builds a new vertical LinearLayoutManager on every call and overwrites the field, so callers
     * never share one instance.
     */
    public LinearLayoutManager getLayoutManager(){
        // Initialize the list
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    public CoolingTipViewModel(ViewModelContext context) {
        super(context);
    }
}
