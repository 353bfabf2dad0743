package app.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netcloud.pro.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.adapter.CategoryAdapter;
import app.adapter.CategoryHeaderItem;
import app.adapter.ConfigItem;
import app.binding.DialogConfigBinding;
import app.config.ConfigObservers;
import app.config.ConfigRepository;
import app.di.ViewModelInitializer;
import app.model.Category;
import app.model.ConfigEntry;
import app.sorting.SortComparator;
import app.state.CategoryConfigs;
import app.ui.Views;
import app.viewmodel.ConfigViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that lists configs grouped under their categories and restores the list's last scroll
 * position.
 */
public final class ConfigDialogFragment extends d1.w_2 {
    public DialogConfigBinding binding;
    public final Lazy adapterLazy;
    public ContentDialog dialog;
    public final Object viewModelLazy;

    public ConfigDialogFragment() {
        super();
        // The adapter and the view model are both created on first use, not here.
        this.adapterLazy = LazyKt.lazy(new ConfigDialogAction(this, 0));
        final ViewModelInitializer initializer = new ViewModelInitializer(6, this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    public final ConfigViewModel getViewModel() {
        return (ConfigViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void H(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Context context = this.L();
        final ContentDialog contentDialog = new ContentDialog(context);
        final DialogConfigBinding binding = this.binding;
        if (binding != null) {
            final LinearLayout root = (LinearLayout) binding.root;
            if (root != null) {
                contentDialog.setContentView(root);
                this.dialog = contentDialog;
                final DialogConfigBinding binding2 = this.binding;
                LinearLayoutManager linearLayoutManager = null;
                if (binding2 != null) {
                    final RecyclerView recyclerView = (RecyclerView) binding2.recyclerCategory;
                    this.L();
                    // The layout manager must be set before the restore step below, because that
                    // step reads it back.
                    recyclerView.setLayoutManager(new LinearLayoutManager());
                    // With no item animator, rebuilding the whole list does not animate each
                    // change.
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter((CategoryAdapter) this.adapterLazy.getValue());
                }
                final DialogConfigBinding binding3 = this.binding;
                if (binding3 != null) {
                    Views.onClick(binding3.btnCloseConfig, new ConfigDialogAction(this, 1));
                }
                final DialogConfigBinding binding4 = this.binding;
                if (binding4 != null) {
                    final RecyclerView recyclerView2 = (RecyclerView) binding4.recyclerCategory;
                    final r1.g0_2 layoutManager = recyclerView2.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    }
                    if (linearLayoutManager != null) {
                        final SharedPreferences sharedPreferences = this.K().getSharedPreferences("scroll_position", 0);
                        final int index = sharedPreferences.getInt("scroll_position_index", 0);
                        final int offset = sharedPreferences.getInt("scroll_position_offset", 0);
                        // Posting delays the restore until the list has been laid out, so the
                        // saved index and offset apply to real rows.
                        recyclerView2.post(new ScrollRestoreTask(linearLayoutManager, index, offset));
                    }
                }
                final DialogConfigBinding binding5 = this.binding;
                if (binding5 != null) {
                    final RecyclerView recyclerView3 = (RecyclerView) binding5.recyclerCategory;
                    final RecyclerScrollListener scrollListener = new RecyclerScrollListener(0, this);
                    // The listener list is created lazily, so it may still be null here.
                    if (recyclerView3.p0 == null) {
                        recyclerView3.p0 = new ArrayList<>();
                    }
                    recyclerView3.p0.add(scrollListener);
                }
                // All observers are tied to this.p(), so they stop together with that lifecycle
                // owner.
                ConfigObservers.observeTexts(this.p(), new ConfigDialogObserver(this, 4));
                ConfigObservers.observeConfig(ConfigRepository.config, this.p(), new ConfigDialogObserver(this, 5));
                this.getViewModel().categoryConfigs.e(this.p(), new ObserverAdapter(new ConfigDialogObserver(this, 2), 1));
                this.getViewModel().refreshState.e(this.p(), new ObserverAdapter(new ConfigDialogObserver(this, 3), 1));
                this.getViewModel().selection.e(this.p(), new ObserverAdapter(new ConfigDialogObserver(this, 0), 1));
                this.getViewModel().messages.e(this.p(), new ObserverAdapter(new ConfigDialogObserver(this, 1), 1));
            }
        }
    }

    /**
     * Rebuilds the adapter items from the current state; does nothing while no state has been
     * posted.
     */
    public final void updateCategories() {
        final CategoryConfigs state = (CategoryConfigs) this.getViewModel().categoryConfigs.d();
        if (state == null) {
            return;
        }
        final List categories = state.categories;
        final List configs = state.configs;
        final Lazy adapterLazy = this.adapterLazy;
        final ArrayList items = ((CategoryAdapter) adapterLazy.getValue()).items;
        Intrinsics.checkNotNullParameter(categories, "categories");
        final List emptyList = CollectionsKt.emptyList();
        // A null configs list is treated as empty. Configs are sorted first so each group keeps
        // that sorted order.
        final Iterable sortedConfigs = CollectionsKt.sortedWith(configs == null ? emptyList : configs, new SortComparator(3));
        // Group the configs by their category id
        final LinkedHashMap configsByCategory = new LinkedHashMap<>();
        for (final Object config : sortedConfigs) {
            final Integer categoryId = ((ConfigEntry) config).categoryId;
            Object group = configsByCategory.get(categoryId);
            if (group == null) {
                group = new ArrayList<>();
                configsByCategory.put(categoryId, group);
            }
            ((List) group).add(config);
        }
        // The items list is cleared and refilled in place, so the adapter keeps the same list
        // instance.
        items.clear();
        for (final Category category : (List<Category>) CollectionsKt.sortedWith(categories, new SortComparator(4))) {
            List value = (List) configsByCategory.get(category.id);
            if (value == null) {
                value = emptyList;
            }
            // Categories with no configs get no header. Configs whose categoryId matches no
            // category are never shown.
            if (!value.isEmpty()) {
                items.add(new CategoryHeaderItem(category));
                for (final ConfigEntry config : (List<ConfigEntry>) value) {
                    items.add(new ConfigItem(category, config));
                }
            }
        }
        ((CategoryAdapter) adapterLazy.getValue()).a.a();
        final DialogConfigBinding binding = this.binding;
        if (binding != null) {
            final TextView textView = (TextView) binding.configNotFoundText;
            int visibility;
            // 0 is VISIBLE and 8 is GONE. The empty text shows only when there are no configs at
            // all, not when none match a category.
            if (configs == null || configs.isEmpty()) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            textView.setVisibility(visibility);
        }
    }

    @Override
    public final View y(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final View view = layoutInflater.inflate(R.layout.dialog_config, null, false);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one.
        int id = R.id.btnCloseConfig;
        final ImageView btnCloseConfig = (ImageView) t8.b_2.g(view, R.id.btnCloseConfig);
        if (btnCloseConfig != null) {
            id = R.id.configDialogCard;
            final CardView configDialogCard = (CardView) t8.b_2.g(view, R.id.configDialogCard);
            if (configDialogCard != null) {
                id = R.id.configNotFoundText;
                final TextView configNotFoundText = (TextView) t8.b_2.g(view, R.id.configNotFoundText);
                if (configNotFoundText != null) {
                    id = R.id.linearLayout;
                    // This view is required to exist but is not kept in the binding.
                    if ((LinearLayout) t8.b_2.g(view, R.id.linearLayout) != null) {
                        id = R.id.recyclerCategory;
                        final RecyclerView recyclerCategory = (RecyclerView) t8.b_2.g(view, R.id.recyclerCategory);
                        if (recyclerCategory != null) {
                            id = R.id.titleConfig;
                            final TextView titleConfig = (TextView) t8.b_2.g(view, R.id.titleConfig);
                            if (titleConfig != null) {
                                final LinearLayout root = (LinearLayout) view;
                                final DialogConfigBinding configBinding = new DialogConfigBinding();
                                configBinding.root = root;
                                configBinding.btnCloseConfig = btnCloseConfig;
                                configBinding.configDialogCard = configDialogCard;
                                configBinding.configNotFoundText = configNotFoundText;
                                configBinding.recyclerCategory = recyclerCategory;
                                configBinding.titleConfig = titleConfig;
                                this.binding = configBinding;
                                if (root == null) {
                                    throw new IllegalStateException("DialogConfigBinding not available");
                                }
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void z() {
        this.M = true;
        final ContentDialog dialog = this.dialog;
        // Cancels the dialog only if it is still showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
