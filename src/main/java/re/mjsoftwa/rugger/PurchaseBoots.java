package re.mjsoftwa.rugger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import re.mjsoftwa.rugger.billing.BillingHelper;
import re.mjsoftwa.rugger.billing.Purchase;

// Golden boots purchase class
public class PurchaseBoots extends Activity
{
    // members
    String sharedPrefKey;
    BillingHelper billing;
    boolean purchaseInProgress = false;
    Context context = this;
    ArrayList bootOptions = null;
    SoundManager soundPlayer; // handle sounds
    int soundId; // id for coins purchased sounds

    public void onCreate(Bundle savedInstanceState)
    {
        // initialization
        super.onCreate(savedInstanceState);
        // make it full screen
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        hideSystemUi();

        setContentView(R.layout.purchase_boots_layout);

        // check for a sharedPrefKey
        sharedPrefKey = null;
        boolean musicEnabled = false;
        boolean sfxEnabled = false;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            sharedPrefKey = bundle.getString("SHAREDPREFKEY");
            musicEnabled = bundle.getBoolean("MSCENB", false);
            sfxEnabled = bundle.getBoolean("SNDENB", false);
        }
        else if (savedInstanceState != null)
        {
            sharedPrefKey = savedInstanceState.getString("SHAREDPREFKEY");
        }
        if (sharedPrefKey == null)
        {
            sharedPrefKey = "";
        }
        // initialize sound manager
        soundPlayer = new SoundManager(context);
        // set sounds to preloaded values
        if (sfxEnabled)
        {
            soundId = soundPlayer.soundPool.load(soundPlayer.context, R.raw.sound_coins_purchased, 1);
        }
        if (musicEnabled)
        {
            int[] trkList = {
                R.raw.background_shop
            };
            soundPlayer.prepareTracks(trkList, 0);
        }

        // click listener for the purchase options
        BootsClickListener bootsClickListener = new BootsClickListener(this);
        TextView purchOption1 = (TextView)findViewById(R.id.golden_boots_cost_1);
        TextView purchOption2 = (TextView)findViewById(R.id.golden_boots_cost_2);
        TextView purchOption3 = (TextView)findViewById(R.id.golden_boots_cost_3);
        RelativeLayout bootsRow1 = (RelativeLayout)findViewById(R.id.golden_boots_1);
        RelativeLayout bootsRow2 = (RelativeLayout)findViewById(R.id.golden_boots_2);
        RelativeLayout bootsRow3 = (RelativeLayout)findViewById(R.id.golden_boots_3);
        bootsRow1.setOnClickListener(bootsClickListener);
        bootsRow2.setOnClickListener(bootsClickListener);
        bootsRow3.setOnClickListener(bootsClickListener);
        String formatS = String.format("", 10000);
        purchOption1.setText(formatS);
        formatS = String.format("", 30000);
        purchOption2.setText(formatS);
        formatS = String.format("", 100000);
        purchOption3.setText(formatS);

        // set multiplier value on the screen
        int multiplier = RugbyRunGame.getGoldenBoots(RugbyRunGame.readStats(this, sharedPrefKey));
        TextView multiplierText = (TextView)findViewById(R.id.txtGoldenBoots);
        formatS = String.format("", multiplier);
        multiplierText.setText(formatS);

        // no purchases yet, so no activity result
        setResult(Activity.RESULT_CANCELED);

        // set onscreen item entry ids
        bootOptions = new ArrayList();
        bootOptions.add(new BootsItemEntry(this, ShopCatalog.purchasableInventory.items[1].getDisplayText(), ShopCatalog.purchasableInventory.items[1].key));
        bootOptions.add(new BootsItemEntry(this, ShopCatalog.purchasableInventory.items[2].getDisplayText(), ShopCatalog.purchasableInventory.items[2].key));
        bootOptions.add(new BootsItemEntry(this, ShopCatalog.purchasableInventory.items[3].getDisplayText(), ShopCatalog.purchasableInventory.items[3].key));

        // start Google billing system components
        billing = new BillingHelper(this, RugbyRunGame.getBillingKey());
        billing.startSetup(new PurchaseResultListener(this));
    }

    // save preference key
    public void onSaveInstanceState(Bundle outState)
    {
        outState.putString("SHAREDPREFKEY", sharedPrefKey);
        super.onSaveInstanceState(outState);
    }

    // clean up billing and sounds
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (billing != null)
        {
            billing.dispose();
        }
        billing = null;
        soundPlayer.release();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        soundPlayer.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        hideSystemUi();
        soundPlayer.onResume();
    }

    // hide nav bar
    private void hideSystemUi()
    {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    // billing setup failed: drop the helper, so a purchase tells of the setup error
    final void getPurchasedItems()
    {
        billing.dispose();
        billing = null;
    }

    // purchase the specified item
    public final void purchase(String pkgID)
    {
        // load and display package or item
        if (billing == null)
        {
            Toast.makeText(this, R.string.setup_error, Toast.LENGTH_LONG).show();
            return;
        }
        if (!billing.setupDone)
        {
            // initialization not completed
            Toast.makeText(this, R.string.setup_not_complete, Toast.LENGTH_LONG).show();
            return;
        }
        // a purchase is now in progress, give it the listener and open that iab
        purchaseInProgress = true;
        SkuPurchaseListener pListener = new SkuPurchaseListener(this, pkgID);
        billing.endAsyncOperation();
        try
        {
            billing.launchPurchase(this, pkgID, pListener, "");
        }
        catch (IllegalStateException isEx)
        {
            purchaseInProgress = false;
            Toast.makeText(this, getString(R.string.async_in_progress), Toast.LENGTH_SHORT).show();
        }
    }

    // OnClick listener to close the shop
    public void closeAct(View view)
    {
        // check if purchase in progress - refuse to close if so
        if (!purchaseInProgress)
        {
            this.finish();
        }
    }

    // pass activity results on to the billing helper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // check that billing system used, then pass the data on to that
        if (requestCode == 1 && billing != null)
        {
            billing.handleActivityResult(requestCode, resultCode, data);
        }
    }

    // show the queried prices and hide the loading indicators
    static void showPrices(PurchaseBoots boots, ArrayList list)
    {
        TextView cost1 = (TextView)boots.findViewById(R.id.golden_boots_cost_1);
        TextView cost2 = (TextView)boots.findViewById(R.id.golden_boots_cost_2);
        TextView cost3 = (TextView)boots.findViewById(R.id.golden_boots_cost_3);
        ProgressBar loading1 = (ProgressBar)boots.findViewById(R.id.loading_boots_1_cost);
        ProgressBar loading2 = (ProgressBar)boots.findViewById(R.id.loading_boots_2_cost);
        ProgressBar loading3 = (ProgressBar)boots.findViewById(R.id.loading_boots_3_cost);
        cost1.setText(Html.fromHtml("" + String.format("", 10000) + ""
                + ((BootsItemEntry)list.get(0)).getPrice()));
        cost2.setText(Html.fromHtml("" + String.format("", 30000) + ""
                + ((BootsItemEntry)list.get(1)).getPrice()));
        cost3.setText(Html.fromHtml("" + String.format("", 100000) + ""
                + ((BootsItemEntry)list.get(2)).getPrice()));
        loading1.setVisibility(View.GONE);
        loading2.setVisibility(View.GONE);
        loading3.setVisibility(View.GONE);
    }

    // the purchase is accepted when its payload matches the empty one sent with the request
    static boolean verifyPayload(Purchase purchase)
    {
        return purchase.payload.equals("");
    }

    // ask the billing helper for the details of the given items
    static void queryPrices(PurchaseBoots boots, ArrayList list)
    {
        if (list != null && !list.isEmpty() && boots.billing != null && boots.billing.setupDone)
        {
            List skuList = new ArrayList();
            for (Object entry : list)
            {
                skuList.add(((BootsItemEntry)entry).detail);
            }
            boots.billing.queryItems(skuList, new InventoryQueryListener(boots, list));
        }
    }
}
