package melbenex.app.recoveryfilez.features.inapp.v4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import adapter.BaseBindingAdapter;
import adapter.BindingViewHolder;

import app.ui.binding.UserReviewItemBinding;

import ce.j_2;

import concurrency.AppExecutors;

/**
 * Lists UserReviewItem rows, each shown through a UserReviewItemBinding.
 */
public final class UserReviewAdapter extends BaseBindingAdapter<UserReviewItem, UserReviewItemBinding> {

    public UserReviewAdapter(AppExecutors appExecutors) {
        super(appExecutors, new DiffUtil.ItemCallback() {
            @Override
            public boolean a(Object oldItem, Object newItem) {
                return areItemsSame((UserReviewItem) oldItem, (UserReviewItem) newItem);
            }

            @Override
            public boolean b(Object oldItem, Object newItem) {
                return areContentsSame((UserReviewItem) oldItem, (UserReviewItem) newItem);
            }

            public boolean areItemsSame(UserReviewItem oldItem, UserReviewItem newItem) {
                j_2.e(oldItem, "oldItem");
                j_2.e(newItem, "newItem");
                return true;
            }

            // Rows with the same name count as unchanged even if the review text differs, so such
            // rows are not rebound.
            public boolean areContentsSame(UserReviewItem oldItem, UserReviewItem newItem) {
                j_2.e(oldItem, "oldItem");
                j_2.e(newItem, "newItem");
                return j_2.a(oldItem.getName(), newItem.getName());
            }
        });
        j_2.e(appExecutors, "appExecutors");
    }

    @Override
    public long getItemId(int position) {
        // The name's hash is widened to long, so two reviews with the same name get the same ID.
        return g().get(position).getName().hashCode();
    }

    @Override
    public void bindItem(BindingViewHolder holder, UserReviewItemBinding binding, UserReviewItem item) {
        bindReviewItem(holder, binding, item);
    }

    /**
     * Shows the item's name and review text in the row's views.
     */
    protected void bindReviewItem(BindingViewHolder holder, UserReviewItemBinding binding, UserReviewItem item) {
        j_2.e(holder, "holder");
        j_2.e(binding, "binding");
        j_2.e(item, "item");
        binding.nameText.setText(item.getName());
        binding.reviewText.setText(item.getReview());
    }

    @Override
    protected UserReviewItemBinding createBinding(ViewGroup parent, int viewType) {
        j_2.e(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        UserReviewItemBinding binding = UserReviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        j_2.d(binding, "inflate(...)");
        return binding;
    }

}
