/*
 * Counts MediaStore rows and sums their size columns on a worker thread, writing the results as
 * text into a shared ReportRecord. The service then sends one broadcast through the main-thread
 * handler and stops. When storage read permission is missing, the record gets denial texts
 * instead, and the broadcast still goes out.
 */
package com.talretra.system.information.service;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;

import androidx.core.content.ContextCompat;

import unnamed.ReportRecord;
import unnamed.SizeFormatter;

/**
 * Counts MediaStore rows and sums sizes into a ReportRecord. Audio goes into name/type, artist and
 * album counts into region/model, video into code/label, and images into key/token.
 */
public class ServiceMedia extends Service {
	ReportRecord info = new ReportRecord();
	
	/**
	 * The handler is bound to the looper of the thread that constructs the service, so the
	 * broadcast built from info is sent on the main thread after the worker has finished writing.
	 */
	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			getBaseContext().sendBroadcast(BroadcastReceiverMedia.createIntent(info));
			return false;
		}
	});
	
	public static Intent createIntent(Activity activity) {
		return new Intent(activity, ServiceMedia.class);
	}
	
	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Each start spawns its own task. START_STICKY asks the system to recreate the service if
		// it is killed.
		new Thread(new MediaTask()).start();

		return START_STICKY;
	}

	class MediaTask implements Runnable {

		@Override
		public void run() {

			int audioExternalCount = 0;
			int artistAlbumCount = 0;
			int videoCount = 0;
			int imageCount = 0;

			Cursor cursor;
			ContentResolver contentResolver = getBaseContext().getContentResolver();

			cursor = contentResolver.query(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
					new String[] { BaseColumns._ID }, null, null, null);
			cursor.getCount();
			cursor.close();

			// The body runs once. Break on missing permission skips every query but still reaches
			// the broadcast and stopSelf below.
			do {
				if (ContextCompat.checkSelfPermission(getBaseContext(),
						Manifest.permission.READ_EXTERNAL_STORAGE)
						!= PackageManager.PERMISSION_GRANTED) {
					// Count fields get the denial text and size fields get an empty string.
					info.setName("您已拒绝授权");
					info.setType("");
					info.setRegion("您已拒绝授权");
					info.setModel("");
					info.setCode("您已拒绝授权");
					info.setLabel("");
					info.setKey("您已拒绝授权");
					info.setToken("");

					break;
				}

				//audio
				cursor = contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
						new String[] { BaseColumns._ID, MediaStore.Audio.AudioColumns.SIZE }, null, null, null);

				// A null cursor leaves these fields as they were. The size sum must be taken
				// before close, because sumColumn walks the open cursor.
				if (cursor != null) {
					audioExternalCount = cursor.getCount();
					info.setName(String.valueOf(audioExternalCount));
					info.setType(SizeFormatter.formatBytes(sumColumn(cursor, MediaStore.Audio.AudioColumns.SIZE)));
					cursor.close();

					//artist
					cursor = contentResolver.query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
							new String[]{MediaStore.Audio.ArtistColumns.ARTIST}, null, null, null);
					// The artists table has one row per artist.
					artistAlbumCount = cursor.getCount();
					info.setRegion(String.valueOf(artistAlbumCount));
					cursor.close();
				}

				//album
				cursor = contentResolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
						new String[] { MediaStore.Audio.AlbumColumns.ALBUM }, null, null, null);

				if (cursor != null) {
					// artistAlbumCount is reused, so after this line it holds the album count
					// rather than the artist count.
					artistAlbumCount = cursor.getCount();
					info.setModel(String.valueOf(artistAlbumCount));
					cursor.close();
				}

				//video
				cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
						new String[]{BaseColumns._ID, MediaStore.Video.VideoColumns.SIZE}, null, null, null);

				if (cursor != null) {
					videoCount = cursor.getCount();
					info.setCode(String.valueOf(videoCount));
					info.setLabel(SizeFormatter.formatBytes(sumColumn(cursor, MediaStore.Video.VideoColumns.SIZE)));
					cursor.close();
				}

				//images
				cursor = contentResolver.query(Images.Media.EXTERNAL_CONTENT_URI,
						new String[] { Images.Media._ID, Images.Media.SIZE }, null, null, null);

				if (cursor != null) {
					imageCount = cursor.getCount();
					info.setKey(String.valueOf(imageCount));
					info.setToken(SizeFormatter.formatBytes(sumColumn(cursor, Images.Media.SIZE)));
					cursor.close();
				}
			} while (false);

			handler.sendEmptyMessage(1);
			stopSelf();
		}
	}

	/**
	 * Adds the long value of the named column over every row, starting at the first, and the
	 * column must be in the cursor's projection. An empty cursor gives 0, while rows of 100, 200
	 * and 300 bytes give 600. The cursor is left past its last row and is not closed here.
	 */
	public long sumColumn(Cursor cursor, String columnName) {
		long num = 0;
		Integer columnIndex = null;
		if (cursor.moveToFirst()) {
			columnIndex = cursor.getColumnIndex(columnName);
			num += cursor.getLong(columnIndex);
			while (cursor.moveToNext()) {
				num += cursor.getLong(columnIndex);
			}
		}

		return num;
	}
}
