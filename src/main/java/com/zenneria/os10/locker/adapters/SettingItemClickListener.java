/*
 * Sends a tap on a settings row, with its position, to the adapter's item listener.
 */
package com.zenneria.os10.locker.adapters;

import android.view.View;

class SettingItemClickListener implements View.OnClickListener {
        final SettingListAdapter adapter;
        final int  position;
        SettingItemClickListener(SettingListAdapter adapter ,int position){
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public void onClick(View v) {
          // Row 0 is skipped, because it reports through SettingCheckListener instead.
          if (position!=0)
                adapter.itemListener.onItemSelected(position);
        }
    }
