/*
 * Full-screen dialog that lists the app's other language editions in a two-column grid and sends
 * the user to a store listing for the one tapped. onCreateView inflates the data-binding layout
 * and keeps the binding. onActivityCreated builds the items and wires the adapter and grid into
 * rvLanguages, and onStart stretches the dialog window. Taps come back through onLanguageSelected,
 * which opens the item's link with a view intent or shows an error message when nothing can handle
 * it. The fragment lifecycle calls onCreateView before onActivityCreated, which that ordering
 * relies on.
 */
package ui.language;

import binding.ChooseLanguageBinding;

import app.grocery.GroceryItem;

import app.ui.UtilsKt;

import ui.grocery.LanguageAdapter;

import com.evteza.freeKorea.listNow.R;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class LanguageSelectionFragment extends DialogFragment implements LanguageAdapter.OnLanguageSelectedListener {
    /**
     * Set in onCreateView and read in onActivityCreated; it stays null until the view is inflated.
     */
    public ChooseLanguageBinding binding;

    @Override 
    public void onActivityCreated(Bundle savedInstanceState) {
        // binding is assigned in onCreateView. If it is still null here, reading rvLanguages throws.
        RecyclerView languagesRv = this.binding.rvLanguages;
        // Each item takes a native-language title, the English language name, a drawable, a color
        // resource and a link formed by appending an application id to playStoreUrl.
        GroceryItem spanish = new GroceryItem("Lista de compras de comestible", "Spanish", R.drawable.ic_ln_spain_free, R.color.color_spain, playStoreUrl+"com.evteza.freeSpain.listNow");
        GroceryItem arabic = new GroceryItem("قائمة تسوق البقالة", "Arabic", R.drawable.ic_ln_arb_free, R.color.color_arabic, playStoreUrl+"com.evteza.freeArabic.listNow");
        GroceryItem dutch = new GroceryItem("Boodschappenlijstje", "Dutch", R.drawable.ic_ln_dutch_free, R.color.color_dutch, playStoreUrl+"com.evteza.freeDutch.listNow");
        GroceryItem french = new GroceryItem("Liste d'épicerie", "French", R.drawable.ic_ln_french_free, R.color.color_french, playStoreUrl+"com.evteza.freeFrench.listNow");
        GroceryItem indonesian = new GroceryItem("Daftar Belanja Bahan Makanan", "Indonesia", R.drawable.ic_ln_indonesia_free, R.color.color_indonesia, playStoreUrl+"com.evteza.freeIndonesia.listNow");
        GroceryItem japanese = new GroceryItem("食料品の買い物リスト", "Japanese", R.drawable.ic_ln_jap_free, R.color.color_jap, playStoreUrl+"com.evteza.freeJapan.listNow");
        GroceryItem korean = new GroceryItem("식료품 쇼핑 목록", "Korean", R.drawable.ic_ln_kor_free, R.color.color_kor, playStoreUrl+"com.evteza.freeKorea.listNow");
        GroceryItem romanian = new GroceryItem("Lista de cumpărături", "Romanian", R.drawable.ic_ln_romania_free, R.color.color_romania, playStoreUrl+"com.evteza.freeRomania.listNow");
        GroceryItem russian = new GroceryItem("Список покупок бакалеи", "Russian", R.drawable.ic_ln_russia_free, R.color.color_russian, playStoreUrl+"com.evteza.freeRussia.listNow");
        GroceryItem english = new GroceryItem("List Now", "English", R.drawable.ic_ln_eng_free, R.color.color_eng, playStoreUrl+"com.evteza.free.listNow");
        GroceryItem german = new GroceryItem("Einkaufsliste für Lebensmittel", "German", R.drawable.ic_ln_german_free, R.color.color_german, playStoreUrl+"com.evteza.free.german.listNow");
        GroceryItem italian = new GroceryItem("Lista della spesa", "Italian", R.drawable.ic_ln_italian_free, R.color.color_italian, playStoreUrl+"com.evteza.free.italian.listNow");
        GroceryItem chinese = new GroceryItem("杂货购物清单", "Chinese", R.drawable.ic_ln_chinese_free, R.color.color_chinese, playStoreUrl+"com.evteza.freeChinese.listNow");
        GroceryItem hebrew = new GroceryItem("רשימת קניות במכולת", "Hebrew", R.drawable.ic_heb, R.color.color_heb, playStoreUrl+"com.evteza.free.hebrew.listNow");
        GroceryItem turkish = new GroceryItem("Bakkal Alışveriş Listesi", "Turkish", R.drawable.ic_turk, R.color.color_turk, playStoreUrl+"com.evteza.free.turkish.listNow");
        GroceryItem norwegian = new GroceryItem("Handleliste for dagligvarer", "Norwegian", R.drawable.ic_norw, R.color.color_norw, playStoreUrl+"com.evteza.free.norwegian.listNow");
        GroceryItem polish = new GroceryItem("Lista zakupów spożywczych", "Polish", R.drawable.ic_polish, R.color.color_polish, playStoreUrl+"com.evteza.free.polish.listNow");
        GroceryItem portuguese = new GroceryItem("Lista de compras de supermercado", "Portuguese", R.drawable.ic_portu, R.color.color_portu, playStoreUrl+"com.evteza.free.portuguese.listNow");
        GroceryItem danish = new GroceryItem("Indkøbsliste for dagligvarer", "Danish", R.drawable.ic_dani, R.color.color_dani, playStoreUrl+"com.evteza.free.danish.listNow");
        GroceryItem swedish = new GroceryItem("Inköpslista för livsmedel", "Swedish", R.drawable.ic_swed, R.color.color_swed, playStoreUrl+"com.evteza.free.swedish.listNow");

        // Array order is display order: with two spans the grid fills row by row, so spanish and
        // arabic share the first row and the 20 items form 10 rows.
        LanguageAdapter recyclerViewAdapter = new LanguageAdapter(CollectionsKt.<Object>toList(ArraysKt.asList(new GroceryItem[]{spanish, arabic, dutch, french, indonesian, japanese, korean, romanian, russian, english, german, italian, chinese, hebrew, turkish, norwegian, polish, portuguese, danish, swedish})), requireContext());
        // Routes taps from the adapter to onLanguageSelected below.
        recyclerViewAdapter.listener = this;
        languagesRv.setAdapter(recyclerViewAdapter);
        // requireActivity throws IllegalStateException if the fragment is not attached.
        languagesRv.setLayoutManager(new GridLayoutManager(requireActivity(), this.spanCount));
        // A fixed size tells RecyclerView that item changes do not alter its own size, so it can
        // skip relayouts.
        languagesRv.setHasFixedSize(true);
        // Marks the lifecycle call as handled in place of calling super.onActivityCreated, so the
        // fragment framework does not throw SuperNotCalledException.
        this.mCalled = true;
    }

    @Override 
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_change_language, viewGroup, false);
        // The cast assumes the layout's binding class is ChooseLanguageBinding; a different layout
        // would fail here.
        this.binding = (ChooseLanguageBinding) binding;
        return this.binding.getRoot();
    }

    @Override 
    public void onStart() {
        // super.onStart runs first, so the base class has handled the dialog before its window is
        // resized.
        super.onStart();
        Dialog dialog = this.mDialog;
        Window dialogWindow = null;
        if (dialog != null) {
            dialogWindow = dialog.getWindow();
        }
        if (dialogWindow != null) {
            // MATCH_PARENT for both width and height, so the dialog fills the screen. This
            // is skipped while there is no dialog or window.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onLanguageSelected(GroceryItem item) {
        // ACTION_VIEW on the item's link lets whichever app handles such URLs open it.
        Intent contentIntent = new Intent("android.intent.action.VIEW", Uri.parse(item.link));
        // resolveActivity returns null when no installed app can handle the intent, which leads to
        // the error message instead of an ActivityNotFoundException from starting it.
        if (contentIntent.resolveActivity(requireContext().getPackageManager()) != null) {
            // Starts the activity through the fragment's host, as startActivity does
            FragmentHostCallback host = mHost;
            // An unattached fragment has no host, so this mirrors the exception that
            // Fragment.startActivity would throw.
            if (host == null) {
                throw new IllegalStateException("Fragment " + this + " not attached to Activity");
            }
            Context context = host.mContext;
            ContextCompat.startActivity(context, contentIntent, null);
        } else {
            // requireActivity throws here too if the fragment has been detached.
            UtilsKt.showMessage("Error Occurred...", requireActivity());
        }
    }

    /**
     * Field initializers run during construction, so both values are set before onActivityCreated reads them.
     */
    public final int spanCount = 2;
    /**
     * Prefix for every item link built in onActivityCreated; the application id is appended
     * directly, with no separator.
     */
    public final String playStoreUrl = "https://play.google.com/store/apps/details?id=";

}
