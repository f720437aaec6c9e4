/*
 * RecyclerView adapter that shows UserReviewItem rows, each inflated as a UserReviewItemBinding
 * and filled with the item's name and review text. It hands BaseBindingAdapter the AppExecutors
 * and a DiffUtil callback. The base class then calls createBinding for new rows and bind for each
 * item. getItemId derives row ids from the item name.
 */
package melbenex.app.recoveryfilez.features.inapp.v4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import app.ui.binding.UserReviewItemBinding;

import kotlin.jvm.internal.Intrinsics;

import executors.AppExecutors;

public final class UserReviewAdapter extends BaseBindingAdapter<UserReviewItem, UserReviewItemBinding> {

    public UserReviewAdapter(AppExecutors appExecutors) {
        // areItemsSame returns true for every pair, so only the name comparison in areContentsSame
        // decides whether a row changed. An item whose review text changes while its name stays
        // the same is reported as unchanged.
        super(appExecutors, new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                return areItemsSame((UserReviewItem) oldItem, (UserReviewItem) newItem);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return areContentsSame((UserReviewItem) oldItem, (UserReviewItem) newItem);
            }

            public boolean areItemsSame(UserReviewItem oldItem, UserReviewItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return true;
            }

            public boolean areContentsSame(UserReviewItem oldItem, UserReviewItem newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem.getName(), newItem.getName());
            }
        });
        // This check runs only after super() has already received appExecutors, because a
        // constructor must call super first.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
    }

    @Override
    public long getItemId(int position) {
        // The id is the name's String hash widened to long, so two items with the same name share
        // an id. The position must lie inside getCurrentList(), or get throws.
        return getCurrentList().get(position).getName().hashCode();
    }

    @Override
    protected void bind(BindingViewHolder<UserReviewItemBinding> holder, UserReviewItemBinding binding, UserReviewItem item) {
        // Only forwards; bindReviewItem does the work and can be overridden on its own.
        bindReviewItem(holder, binding, item);
    }

    /**
     * Shows the item's name and review text in the row's views.
     */
    protected void bindReviewItem(BindingViewHolder holder, UserReviewItemBinding binding, UserReviewItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(item, "item");
        binding.tvName.setText(item.getName());
        binding.tvReview.setText(item.getReview());
    }

    @Override
    protected UserReviewItemBinding createBinding(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row picks up the parent's layout params but is not attached to it (attachToParent
        // false), because the RecyclerView adds rows itself.
        UserReviewItemBinding binding = UserReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

}
