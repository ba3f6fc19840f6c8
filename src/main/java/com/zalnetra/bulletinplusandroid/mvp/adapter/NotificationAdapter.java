/*
 * Shows a list of notifications in a RecyclerView, one row per item, all using the same layout.
 * Binding builds a header from the push type plus a localized date. It strips HTML tags from the
 * title and message before rendering them with Html.fromHtml, hides the title when it ends up
 * empty, and shows the link view only for announcements. Row clicks hand the bound Notification to
 * the listener set through setItemClickListener, which may be null.
 */
package com.zalnetra.bulletinplusandroid.mvp.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnetra.bulletinplusandroid.R;
import com.zalnetra.bulletinplusandroid.mvp.model.Notification;
import com.zalnetra.bulletinplusandroid.util.DateUtils;
import com.zalnetra.bulletinplusandroid.util.HtmlUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    /**
     * push_type codes matched in onBindViewHolder; any other value keeps the generic notification
     * header.
     */
    private final int ANNOUNCEMENT = 0;
    private final int BULLETIN = 1;
    private final int COMMON_PUSH = 2;

    private List<Notification> mNotifications;
    private OnItemClickListener mItemClickListener;

    public NotificationAdapter(List<Notification> notifications) {
        this.mNotifications = notifications;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_list_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final Notification notification = mNotifications.get(position);

        // Default header, kept when push_type matches none of the cases.
        int headerResource = R.string.notification;

        switch (notification.push_type) {
            case ANNOUNCEMENT: {
                headerResource = R.string.announcement_notification;
                break;
            }
            case BULLETIN: {
                headerResource = R.string.bulletin_notification;
                break;
            }
            case COMMON_PUSH: {
                headerResource = R.string.notification;
            }
        }

        viewHolder.mHeaderTextView.setText(headerResource);
        // A space separates the type label from the date appended below; if the date cannot be
        // parsed, the header keeps only the label and this space.
        viewHolder.mHeaderTextView.append(" ");

        // created_date must match yyyy-MM-dd HH:mm:ss. The header then reads "<day name>, <month
        // name> dd yyyy", with the last part formatted by dayYearFormat.
        DateFormat createDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat dayYearFormat = new SimpleDateFormat("dd yyyy");
        Date createDate;
        try {
            createDate = createDateFormat.parse(notification.created_date);
            // Calendar supplies the day of week (1 for Sunday through 7 for Saturday) and a
            // zero-based month index, which DateUtils turns into names using the row's Context.
            Calendar createCalendar = Calendar.getInstance();
            createCalendar.setTimeInMillis(createDate.getTime());
            String dayOfWeek = DateUtils.getShortDayName(viewHolder.itemView.getContext(), createCalendar.get(Calendar.DAY_OF_WEEK));
            String month = DateUtils.getMonth(viewHolder.itemView.getContext(), createCalendar.get(Calendar.MONTH));
            viewHolder.mHeaderTextView.append(dayOfWeek + ", " + month + " " + dayYearFormat.format(createDate));
        } catch (ParseException e) {
            // A parse failure is only logged, and the rest of the row is still bound.
            e.printStackTrace();
        }

        String title = notification.getName();
        String message = notification.getMessage();
        // Tags are stripped first; the remaining text is still passed through Html.fromHtml below.
        message = HtmlUtils.removeHtmlTags(message);
        title = HtmlUtils.removeHtmlTags(title);

        if (title.isEmpty()) {
            // Visibility is set in both branches because rows are recycled, and a title hidden for
            // an earlier item must be shown again.
            viewHolder.mTitleTextView.setVisibility(View.GONE);
        } else {
            viewHolder.mTitleTextView.setVisibility(View.VISIBLE);
            viewHolder.mTitleTextView.setText(Html.fromHtml(title));
        }

        viewHolder.mMessageTextView.setText(Html.fromHtml(message));

        if (notification.push_type == ANNOUNCEMENT) {
            viewHolder.mLinkTextView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mLinkTextView.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks; the captured notification is the one bound to this row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClicked(notification);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.notification_header_textview)
        TextView mHeaderTextView;

        @BindView(R.id.notification_title_textview)
        TextView mTitleTextView;

        @BindView(R.id.notification_message_textview)
        TextView mMessageTextView;

        @BindView(R.id.notification_link_textview)
        TextView mLinkTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {

        void onItemClicked(Notification notification);
    }
}
