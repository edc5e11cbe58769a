/*
 * Holds the state of a service settings screen as a ServiceSettingsUiState inside a mutable flow
 * and hands it out through state. Most handlers read the current value, build a replacement with
 * copy$default and a bit mask in which each cleared bit passes the matching argument, then write
 * it back. Many also write preferences through core, change the provider repository or run a
 * ServiceAction. The initial state and load fill the seven service flags, the installed set and an
 * index from preferences. dismissKarakeepDialog and dismissListenNotesDialog turn a service's
 * preference off when its required settings are empty.
 */
package com.renvavel.feedme.ui.preference.compose;

import com.renvavel.feedme.core.Core;
import com.renvavel.feedme.ui.base.Base2ViewModel;
import com.renvavel.feedme.ui.preference.MainPreferences;

import unnamed.Flow2;
import unnamed.FlowFactory;
import unnamed.ListUtil;
import unnamed.MutableFlow2;
import unnamed.ProviderRepository;
import unnamed.ServiceAction;
import unnamed.ServicePreferenceUtil;
import unnamed.ServiceSettingsUiState;
import unnamed.SetUtil;
import unnamed.StateFlowFactory;
import unnamed.TextUtils2;
import unnamed.WindowHost;

public final class ServiceSettingsViewModel extends Base2ViewModel<Object> {
   public static final int $stable = 8;
   public final Core core;
   public final MutableFlow2<ServiceSettingsUiState> uiState;
   public final Flow2<ServiceSettingsUiState> state;

   public ServiceSettingsViewModel(Core core) {
      this.core = core;
      // core must be assigned first, because createInitialState reads preferences and the provider
      // repository through it.
      this.uiState = StateFlowFactory.create(this.createInitialState());
      // getState hands out this Flow2 field rather than the MutableFlow2, so outside code gets the
      // value through state.
      this.state = FlowFactory.asFlow(this.uiState);
   }

   public final ServiceSettingsUiState createInitialState() {
      MainPreferences preferences = this.core.getPreferences();
      // Mask 7680 (0x1E00) leaves bits 0 to 8 clear, so the nine values read from preferences and
      // the repository are the ones taken, as in load.
      return new ServiceSettingsUiState(
         preferences.getService_listen_notes_enable(),
         preferences.getService_karakeep_enable(),
         preferences.getService_instapaper_enable(),
         preferences.getService_evernote_enable(),
         preferences.getService_wiz_enable(),
         preferences.getService_wechat_enable(),
         preferences.getService_wechat_moment_enable(),
         ListUtil.toSet(ProviderRepository.getAll(this.core)),
         ServicePreferenceUtil.toIndex(preferences),
         false,
         false,
         false, false,
         7680,
         null
      );
   }

   public final Core getCore() {
      return this.core;
   }

   public final Flow2<ServiceSettingsUiState> getState() {
      return this.state;
   }

   public final void onAiClick() {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 6143 (0x17FF) clears only bit 11, so the twelfth argument, true, is the only value
      // replaced; dismissAiProviderChooser uses the same mask with false.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, true, false, 6143, null
         )
      );
   }

   public final void onAiPromptClick() {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 4095 (0x0FFF) clears only bit 12, so only the last flag becomes true;
      // dismissAiPromptDialog writes false through the same mask.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, false, true, 4095, null
         )
      );
   }

   public final void dismissAiPromptDialog() {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, false, false, 4095, null
         )
      );
   }

   public final void dismissAiProviderChooser() {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, false, false, 6143, null
         )
      );
   }

   public final void dismissKarakeepDialog() {
      MainPreferences preferences = this.core.getPreferences();
      // The service counts as invalid unless both the API key and the base URL are non-null and
      // non-empty; for example, a key with an empty base URL still makes invalid true.
      boolean invalid;
      CharSequence apiKey = preferences.getService_karakeep_api_key();
      if (apiKey != null && apiKey.length() != 0) {
         CharSequence baseUrl = preferences.getService_karakeep_api_base_url();
         if (baseUrl != null && baseUrl.length() != 0) {
            invalid = false;
         } else {
            invalid = true;
         }
      } else {
         invalid = true;
      }

      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 7167 (0x1BFF) clears only bit 10, the flag onKarakeepChanged turns on, and writes false to
      // it.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, false, false, 7167, null
         )
      );
      // Runs after the state update and only ever turns the enable preference off; valid settings
      // leave the preference as it was.
      if (invalid) {
         this.core.putBooleanPref("setting_service_karakeep_enable", false);
      }
   }

   public final void dismissListenNotesDialog() {
      CharSequence apiKey = this.core.getPreferences().getService_listen_notes_api_key();
      // Only the API key is checked here: null or empty makes invalid true.
      boolean invalid = apiKey == null || apiKey.length() == 0;
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 7679 (0x1DFF) clears only bit 9, the flag onListenNotesChanged sets, and writes false to
      // it.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, false, false, false, false, false, false, null, 0, false, false, false, false, 7679, null
         )
      );
      if (invalid) {
         this.core.putBooleanPref("setting_service_listen_notes_enable", false);
      }
   }

   /**
    * Keeps the provider repository and the installedSet set in step. 8063 (0x1F7F) clears only bit
    * 7, the set argument.
    */
   public final void onInstalledTargetChanged(String key, boolean enabled) {
      Core core = this.core;
      if (enabled) {
         // The repository changes before the state, and the new set is derived from the state's
         // current installedSet rather than reread from the repository.
         ProviderRepository.add(core, key);
         MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
         ServiceSettingsUiState current = uiState.getValue();
         uiState.setValue(ServiceSettingsUiState.copy$default(current, false, false, false, false, false, false, false, SetUtil.plus(this.uiState.getValue().getInstalledSet(), key), 0, false, false, false, false, 8063, null));
      } else {
         ProviderRepository.remove(core, key);
         MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
         ServiceSettingsUiState current = uiState.getValue();
         uiState.setValue(ServiceSettingsUiState.copy$default(current, false, false, false, false, false, false, false, SetUtil.minus(this.uiState.getValue().getInstalledSet(), key), 0, false, false, false, false, 8063, null));
      }
   }

   public final void onKarakeepChanged(boolean enabled) {
      this.core.putBooleanPref("setting_service_karakeep_enable", enabled);
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 7165 (0x1BFD) clears bits 1 and 10, so the Karakeep service flag and the flag
      // dismissKarakeepDialog clears both take enabled; with enabled true both become true and
      // every other field is kept.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, false, enabled, false, false, false, false, false, null, 0, false, enabled, false, false, 7165, null
         )
      );
   }

   public final void saveKarakeepConfig(String apiKey, String baseUrl) {
      MainPreferences preferences = this.core.getPreferences();
      // Both values are trimmed before storage, set on the same preferences object and written by
      // one savePreferences call.
      String trimmedApiKey = TextUtils2.trim(apiKey).toString();
      preferences.setService_karakeep_api_key(trimmedApiKey);
      String trimmedBaseUrl = "";
      // A null base URL is stored as an empty string, which dismissKarakeepDialog then treats as
      // invalid.
      if (baseUrl != null) {
         trimmedBaseUrl = TextUtils2.trim(baseUrl).toString();
         if (trimmedBaseUrl == null) {
            trimmedBaseUrl = "";
         }
      }

      preferences.setService_karakeep_api_base_url(trimmedBaseUrl);
      this.core.savePreferences(preferences);
   }

   public final void onListenNotesChanged(boolean enabled) {
      this.core.putBooleanPref("setting_service_listen_notes_enable", enabled);
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 7678 (0x1DFE) clears bits 0 and 9, so the Listen Notes flag and the flag
      // dismissListenNotesDialog clears both take enabled.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current, enabled, false, false, false, false, false, false, null, 0, enabled, false, false, false, 7678, null
         )
      );
   }

   public final void saveListenNotesApiKey(String apiKey) {
      MainPreferences preferences = this.core.getPreferences();
      // Stored as given, without the trimming that saveKarakeepConfig applies.
      preferences.setService_listen_notes_api_key(apiKey);
      this.core.savePreferences(preferences);
   }

   public final void toggleCustomApi(String key, boolean enabled, WindowHost windowHost) {
      // When fromKey returns null the method does nothing; the UI state is not changed in either
      // case.
      ServiceAction action = ServiceAction.Companion.fromKey(key);
      if (enabled) {
         if (action != null) {
            action.onEnable(windowHost, this.core, null);
         }
      } else if (action != null) {
         action.onDisable(windowHost, this.core, null);
      }
   }

   public final void toggleWechat(boolean enabled, WindowHost windowHost) {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 8159 (0x1FDF) clears only bit 5, the sixth argument, and the state is written before the
      // action runs, whatever onEnable or onDisable then does.
      uiState.setValue(ServiceSettingsUiState.copy$default(current, false, false, false, false, false, enabled, false, null, 0, false, false, false, false, 8159, null));
      ServiceAction action = ServiceAction.Companion.fromKey("setting_service_wechat_enable");
      if (enabled) {
         if (action != null) {
            action.onEnable(windowHost, this.core, null);
         }
      } else if (action != null) {
         action.onDisable(windowHost, this.core, null);
      }
   }

   /**
    * Follows the same order as toggleWechat. 8127 (0x1FBF) clears only bit 6.
    */
   public final void toggleWechatMoment(boolean enabled, WindowHost windowHost) {
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      uiState.setValue(ServiceSettingsUiState.copy$default(current, false, false, false, false, false, false, enabled, null, 0, false, false, false, false, 8127, null));
      ServiceAction action = ServiceAction.Companion.fromKey("setting_service_wechat_moment_enable");
      if (enabled) {
         if (action != null) {
            action.onEnable(windowHost, this.core, null);
         }
      } else if (action != null) {
         action.onDisable(windowHost, this.core, null);
      }
   }

   public final void load() {
      MainPreferences preferences = this.core.getPreferences();
      MutableFlow2<ServiceSettingsUiState> uiState = this.uiState;
      ServiceSettingsUiState current = uiState.getValue();
      // 7680 (0x1E00) keeps bits 9 to 12, so reloading refreshes the seven service flags, the
      // installed set and the index from storage, but leaves as they are the four flags that the
      // click and dismiss methods toggle.
      uiState.setValue(
         ServiceSettingsUiState.copy$default(
            current,
            preferences.getService_listen_notes_enable(),
            preferences.getService_karakeep_enable(),
            preferences.getService_instapaper_enable(),
            preferences.getService_evernote_enable(),
            preferences.getService_wiz_enable(),
            preferences.getService_wechat_enable(),
            preferences.getService_wechat_moment_enable(),
            ListUtil.toSet(ProviderRepository.getAll(this.core)),
            ServicePreferenceUtil.toIndex(preferences),
            false,
            false, false, false, 7680, null
         )
      );
   }
}
