/*
 * Watches the checkbox of one settings row; only row 0 acts, passing the new state to the
 * adapter's toggle listener.
 */
package com.zenneria.os10.locker.adapters;

import android.widget.CompoundButton;

class SettingCheckListener implements CompoundButton.OnCheckedChangeListener {
        final SettingListAdapter adapter;
        final int position;
        final SettingViewHolder holder;

        // Constructor
        SettingCheckListener(SettingListAdapter adapter, int pos, SettingViewHolder holder) {
            this.adapter = adapter;
            position = pos;
            this.holder = holder;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(position==0){
                // Setting the same state again does not fire this listener, because Android
                // notifies only on a real change.
                holder.checkBox.setChecked(isChecked);
                adapter.toggleListener.onLockToggled(isChecked);
            }
        }
    }
