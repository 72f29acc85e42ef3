package app.navigation;

import android.content.Context;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import app.downloader.StoragePaths;
import qi.mnav.vocalizer.Vocalizer;
import qi.mnav.vocalizer.VocalizerFactory;
import com.norvetia.messages.provider.UriStringBuilder;
import com.norvetia.pushnotification.StringUtils;
import com.norvetia.utils.VolumeManager;

import java.io.File;
import java.io.FileNotFoundException;

public class VoiceSettings
{
	/**
	 * Every language folder below is built from this root, so it must be resolved before any of
	 * them; the class loads it once.
	 */
	private static final String soundBaseDir = StoragePaths.getRootFolder() + "/Sounds";

	// Sound data folders for each language
	public static final String englishSoundDir = StringUtils.concat(soundBaseDir, "/ENG");
	public static final String mandarinSoundDir = StringUtils.concat(soundBaseDir, "/MAN");
	public static final String malaySoundDir = StringUtils.concat(soundBaseDir, "/MAL");
	public static final String thaiSoundDir = StringUtils.concat(soundBaseDir, "/THA");
	public static final String japaneseSoundDir = StringUtils.concat(soundBaseDir, "/JAP");
	public static final String indonesianSoundDir = StringUtils.concat(soundBaseDir, "/INDO");
	public static final String arabicMaleSoundDir = StringUtils.concat(soundBaseDir, "/ARAB_M");
	public static final String arabicFemaleSoundDir = StringUtils.concat(soundBaseDir, "/ARAB_F");
	public static final String tamilSoundDir = StringUtils.concat(soundBaseDir, "/TAMIL");
	public static final String sinhalaSoundDir = StringUtils.concat(soundBaseDir, "/SINHALA");
	public static final String sinhalaMaleSoundDir = StringUtils.concat(soundBaseDir, "/SINHALA_M");
	public static final String cantoneseSoundDir = StringUtils.concat(soundBaseDir, "/CAN");
	public static final String hokkienSoundDir = StringUtils.concat(soundBaseDir, "/HOK");

	/**
	 * Read by currentSoundDir only when languageCode is 99.
	 */
	public static String currentSoundPath = "";
	public static int languageCode = 0;
	private static Vocalizer currentVoice = null;
	public final Context context;

	/**
	 * Initialize the voice settings for the app.
	 */
	public VoiceSettings(Context context)
	{
		this.context = context;
	}

	static Vocalizer getCurrentVoice()
	{
		return currentVoice;
	}

	static void setCurrentVoice(Vocalizer voice)
	{
		currentVoice = voice;
	}

	/**
	 * Get the current sound directory based on the language code.
	 *
	 * @return the sound directory path for the current language
	 */
	public static String currentSoundDir() throws FileNotFoundException
	{
		// Codes 1 and 1001 match no branch and yield an empty path. Code 99 yields the custom
		// folder set by setLanguage, and any other unknown code also gives "".
		String dir = languageCode == 6 ? japaneseSoundDir
				: languageCode == 4 ? malaySoundDir
					: languageCode == 2 ? mandarinSoundDir
						: languageCode == 0 ? englishSoundDir
							: languageCode == 5 ? thaiSoundDir
								: languageCode == 8 ? indonesianSoundDir
									: languageCode == 9 ? arabicMaleSoundDir
										: languageCode == 10 ? arabicFemaleSoundDir
											: languageCode == 11 ? tamilSoundDir
												: languageCode == 12 ? sinhalaSoundDir
													: languageCode == 13 ? sinhalaMaleSoundDir
														: languageCode == 3 ? cantoneseSoundDir
															: languageCode == 7 ? hokkienSoundDir
																: languageCode == 99 ? currentSoundPath : "";
		// A voice whose sound folder is not (or no longer) on the device cannot be played; callers
		// log this and go on without sound clips. The empty path of the text-to-speech voices is
		// returned as it is.
		if (dir.length() > 0 && !new File(dir).isDirectory())
			throw new FileNotFoundException(dir);
		return dir;
	}

	/**
	 * Set the language for the app.
	 *
	 * @param context     the context used to modify shared preferences
	 * @param languageId  the language ID to set
	 * @param languagePath the folder of the language-specific sound files below the sound directory
	 */
	public static void setLanguage(Context context, int languageId, String languagePath)
	{
		// This keeps 1 or 1001 as given; every other id is replaced by 99, so the built-in folders
		// chosen by codes 0 and 2 to 13 are never selected here.
		languageCode = languageId;

		// Codes other than 1 and 1001 use a custom sound folder
		if (languageId != 1 && languageId != 1001)
		{
			languageCode = 99;
			// Example: languagePath "ENG2" gives the sound root followed by "/Sounds/ENG2" on a
			// platform whose separator is "/".
			currentSoundPath = UriStringBuilder.concat(new StringBuilder().append(soundBaseDir), File.separator,
					languagePath);
		}

		// The original languageId is stored under key "90", not the 99 held in languageCode.
		PreferenceManager.getDefaultSharedPreferences(context)
				.edit()
				.putString(Integer.toString(90), Integer.toString(languageId))
				.apply();
	}

	/**
	 * Inner class for controlling voice playback (TTS).
	 */
	public static class VoiceController
	{
		final Context context;
		SoundPlayer listener;

		/**
		 * Initialize the VoiceController with a SoundPlayer listener.
		 *
		 * @param context  the context of the application
		 * @param listener the SoundPlayer to handle sound playback
		 */
		public VoiceController(Context context, SoundPlayer listener)
		{
			this.context = context;
			this.listener = listener;
			// The voice is static and shared, so only the first controller creates it; later
			// controllers reuse it.
			if (getCurrentVoice() == null)
			{
				// The result of this first create call is discarded; only the second instance is
				// kept.
				VocalizerFactory.create(context);

				setCurrentVoice(VocalizerFactory.create(context));
			}
		}

		/**
		 * Check if the voice is initialized and ready for use.
		 *
		 * @return true if the voice is initialized, false otherwise
		 */
		public boolean isInitialized()
		{
			Vocalizer currentVoice = getCurrentVoice();
			if (currentVoice != null)
			{
				return currentVoice.isInitialized();
			}
			return false;
		}

		/**
		 * Check if the voice is currently speaking.
		 *
		 * @return true if the voice is speaking, false otherwise
		 */
		public boolean isSpeaking()
		{
			Vocalizer currentVoice = getCurrentVoice();
			if (currentVoice != null)
			{
				return currentVoice.isSpeaking();
			}
			return false;
		}

		/**
		 * Stop the current speech and pause playback.
		 */
		public void stopSpeech()
		{
			Vocalizer currentVoice = getCurrentVoice();
			if (currentVoice != null)
			{
				currentVoice.stop();
				if (listener != null)
				{
					listener.pause();
				}
			}
		}

		/**
		 * Speak the provided text if the voice is not restricted.
		 *
		 * @param text the text to be spoken
		 */
		public void speak(String text)
		{
			VolumeManager controller = new VolumeManager(context);
			// The non-short-circuit & still evaluates getCurrentVoice() when volume is restricted;
			// both conditions must hold before anything plays.
			if (!controller.isVolumeRestricted() & getCurrentVoice() != null)
			{
				if (listener != null)
				{
					listener.play();
				}
				getCurrentVoice().speak(text, false, null);
			}
		}

		/**
		 * Stops a prompt that is being spoken once the volume has become restricted (muted).
		 */
		public void refreshVolume()
		{
			if (new VolumeManager(context).isVolumeRestricted())
			{
				stopSpeech();
			}
		}

		/**
		 * Halt the current speech and stop playing.
		 */
		public void halt()
		{
			Vocalizer currentVoice = getCurrentVoice();
			if (currentVoice != null)
			{
				currentVoice.stop();
				if (listener != null)
				{
					listener.pause();
				}
			}
		}
	}

	/**
	 * Inner class for managing playback of media queue.
	 */
	public static class PlaybackQueue
	{
		int index;
		int count;
		VolumeManager connectivity;
		String[] urls;
		SoundPlayer listener;
		MediaPlayer player = new MediaPlayer();
		private boolean active = true;

		/**
		 * Initialize the PlaybackQueue with volume manager and listener.
		 *
		 * @param manager         the volume manager to check volume restrictions
		 * @param isVolumeRestricted whether volume is restricted
		 * @param listener        the SoundPlayer listener
		 */
		public PlaybackQueue(VolumeManager manager, boolean isVolumeRestricted, SoundPlayer listener)
		{
			this.connectivity = manager;
			setActive(!isVolumeRestricted);
			this.listener = listener;
		}

		/**
		 * Play the current entry of the queue.
		 *
		 * @param playbackQueue the queue to play from
		 * @param player        the MediaPlayer to play the media
		 */
		static void playNext(PlaybackQueue playbackQueue, MediaPlayer player)
		{
			playbackQueue.playCurrent(player);
		}

		private void resolveOggUrls(String[] urls)
		{
			for (int i = 0; i < urls.length; i++)
			{
				String url = urls[i];
				// 46 is the character '.'. A URL with no dot gives -1 and substring throws, so
				// every entry needs an extension. Example: "a/b.mp3" becomes "a/b.ogg".
				int indexOf = url.lastIndexOf(46);
				urls[i] = StringUtils.concat(url.substring(0, indexOf), ".ogg");
			}
		}

		/**
		 * Only hands each URL to the listener; the queue's own MediaPlayer is not used and active
		 * ends false again before returning.
		 */
		private void playStreams(String... urls)
		{
			if (this.connectivity.isVolumeRestricted())
			{
				return;
			}
			setActive(true);
			if (this.listener != null)
			{
				this.listener.play();
			}
			this.urls = urls;
			for (String url : urls)
			{
				if (this.listener != null)
				{
					this.listener.setSource(url);
				}
			}
			if (this.listener != null)
			{
				this.listener.pause();
			}
			setActive(false);
		}

		private void playLocal(String... urls)
		{
			if (this.connectivity.isVolumeRestricted())
			{
				return;
			}
			setActive(true);
			if (this.listener != null)
			{
				this.listener.play();
			}
			this.urls = urls;
			// Restarts at the first entry; any earlier queue is dropped.
			this.index = 0;
			this.count = urls.length;
			playCurrent(this.player);
		}

		/**
		 * Plays urls[index] and advances through completion callbacks until index reaches count.
		 */
		private void playCurrent(MediaPlayer player)
		{
			try
			{
				if (this.index < this.count)
				{
					float volumeFraction = this.connectivity.getVolumeFraction();
					if (this.listener != null)
					{
						this.listener.setPlayer(player);
					}
					// reset is needed before setDataSource; a player reused after completion would
					// otherwise refuse a new source.
					player.reset();
					player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
					                             {

						                             @Override
						                             public void onPrepared(MediaPlayer mp)
						                             {
							                             mp.start();
						                             }
					                             }
					);
					player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
					                               {

						                               @Override
						                               public void onCompletion(MediaPlayer player)
						                               {
							                               // Advancing the index before recursing moves
							                               // playback to the next entry; the last completion
							                               // reaches the else branch and releases the player.
							                               PlaybackQueue.this.index++;
							                               playNext(PlaybackQueue.this, player);
						                               }
					                               }
					);
					player.setVolume(volumeFraction, volumeFraction);
					player.setDataSource(this.urls[this.index]);
					// prepare blocks until ready, and the prepared listener then starts playback.
					player.prepare();
				}
				else
				{
					// A released player cannot be reused, so a fresh one takes its place for replay
					// or a further play on the same queue.
					player.release();
					this.player = new MediaPlayer();
					if (this.listener != null)
					{
						this.listener.pause();
					}
					setActive(false);
					this.index = 0;
					this.count = 0;
				}
			}
			catch (Exception e)
			{
				player.release();
				this.player = new MediaPlayer();
				if (this.listener != null)
				{
					this.listener.pause();
				}
				setActive(false);
				this.index = 0;
				this.count = 0;
			}
		}

		private void setActive(boolean active)
		{
			this.active = active;
		}

		public void reset()
		{
			this.index = 0;
			this.count = 0;
		}

		public boolean isActive()
		{
			return this.active;
		}

		/**
		 * isActive under the name the guidance screen uses: true while a queue is being played.
		 */
		public boolean isPlaying()
		{
			return isActive();
		}

		/**
		 * isActive under the name background guidance uses.
		 */
		public boolean isBusy()
		{
			return isActive();
		}

		public void pause()
		{
			if (this.player.isPlaying())
			{
				this.player.pause();
			}
		}

		public void replay()
		{
			playCurrent(this.player);
		}

		/**
		 * Null input is ignored. While the listener is already playing, the URLs go to the
		 * listener as streams. Otherwise they are rewritten in place to ".ogg", which changes the
		 * caller's array.
		 */
		public void play(String[] urls)
		{
			if (urls != null)
			{
				if (this.listener != null && this.listener.isPlaying())
				{
					playStreams(urls);
				}
				else
				{
					resolveOggUrls(urls);
					playLocal(urls);
				}
			}
		}
	}
}
