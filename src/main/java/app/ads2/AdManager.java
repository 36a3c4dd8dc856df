/*
 * Serves as one adapter for several unrelated callback interfaces and helper jobs, keeping all its
 * state in four untyped slots that each method casts to the role it needs. How the slots are
 * filled decides which methods work. The singleton factory fills them with stores built from the
 * application context. The int constructor builds a rule-evaluation scope, a main-thread handler,
 * or a pool/map/list/set group. The four-argument constructor takes the slots as given.
 * Action-mode and menu calls are wrapped through cached adapters. Media load events first re-key
 * their dispatchers to the current window and period, then forward. Ad SDK callbacks are forwarded
 * to an optional listener.
 */
package app.ads2;

import adflow.AdFlowState;
import adflow.AdLoaderHolder;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.ra_2;

import app.flags.DbTransaction;
import app.flags.EntryDao;
import app.flags.LoadFormCallback;

import rewarded.RewardedAdManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import menu.MenuImpl;
import menu.MenuItemWrapper;
import menu.RewardAdCallback;

import collection.SimpleMap;

import media.AdRequest;
import media.CompositeSource;
import media.GatherConsentContinuation;
import media.MaskingSource;
import media.MaskingTimeline;
import media.RangeInfo;
import media.SplashAdManager;

import ads.AdListener2;
import actionmode.ActionModeCallback;
import actionmode.ActionModeHandle;
import actionmode.ActionModeWrapper;
import checks.Guard;
import events.EventDispatcher;
import app.datastore.IntentExtras;
import handlers.HandlerCallback;
import loaders.AdItemState;
import loaders.InterstitialLoader;
import model.ConsentEntry;
import pools.Pool;
import rules.RuleEvaluator;
import sqlite.SqlStatement;
import supportmenu.SupportMenuItem;
import tasks.TaskExecutor;
import util.ObjectUtil;

/**
 * Any method called on an instance whose slots hold other types fails with a ClassCastException,
 * so pair each method only with the construction path that fills its slots.
 */
public final class AdManager implements ActionModeCallback, MaxAdListener, GatherConsentContinuation, AdFlowState {
   /**
    * Set once by getInstance under the class lock and then returned to every later caller.
    */
   public static AdManager instance;
   public static AdManager fallbackInstance;
   /**
    * The four slots below are reassigned by updateTrackSelection, so event methods must read them
    * only after that call returns.
    */
   public Object handler;
   public Object listener;
   public Object store;
   public Object cache;

   /**
    * Stores the four arguments as handler, listener, store and cache, in that order, without
    * checking their types or nulls.
    */
   public AdManager(Object resumeAction, Object adScope, Object onReadFont, Object onCancel) {
      this.handler = resumeAction;
      this.listener = adScope;
      this.store = onReadFont;
      this.cache = onCancel;
   }

   /**
    * Uses the application context, so a short-lived context passed in is never retained by the
    * singleton.
    */
   public static synchronized AdManager getInstance(Context context, TaskExecutor taskExecutor) {
      if (instance == null) {
         // This local shadows the static field, and the static is assigned only after all four
         // slots are set.
         AdManager instance = new AdManager();
         Context context2 = context.getApplicationContext();
         instance.handler = new ShowAdRunnable(context2, taskExecutor);
         instance.listener = new UnlockNavigator(context2, taskExecutor);
         instance.store = new ConsentStore(context2, taskExecutor);
         instance.cache = new CacheStore(context2, taskExecutor);
         AdManager.instance = instance;
      }
      return instance;
   }

   @Override
   public final boolean onPrepareActionMode(ActionModeHandle mode, RewardAdCallback menu) {
      // Both arguments are turned into cached platform wrappers, so repeated prepare calls for the
      // same mode and menu reuse the same objects.
      return ((ActionMode.Callback)this.handler).onPrepareActionMode(findOrCreateWrapper(mode), getMenuWrapper(menu));
   }

   @Override
   public final void onLoadCompleted(
      int windowIndex, SplashAdManager mediaPeriodId, AdRequest loadEventInfo, RangeInfo mediaLoadData
   ) {
      // Runs first because it may replace the dispatcher in listener, and the event must go to the
      // one keyed to this window and period.
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((EventDispatcher)this.listener).loadCompleted(loadEventInfo, withAdjustedRange(mediaLoadData));
   }

   @Override
   public final void onDestroyActionMode(ActionModeHandle mode) {
      ((ActionMode.Callback)this.handler).onDestroyActionMode(findOrCreateWrapper(mode));
   }

   @Override
   public final boolean onActionItemClicked(ActionModeHandle mode, MenuItem item) {
      ActionMode.Callback callback = (ActionMode.Callback)this.handler;
      ActionModeWrapper modeWrapper = findOrCreateWrapper(mode);
      Context context = (Context)this.listener;
      // Unlike menus and modes, the item wrapper is built fresh on each click and not cached; the
      // item must implement SupportMenuItem or the cast throws.
      MenuItemWrapper wrapper = new MenuItemWrapper(context, (SupportMenuItem)item);
      return callback.onActionItemClicked(modeWrapper, wrapper);
   }

   @Override
   public final void onLoadStarted(
      int windowIndex, SplashAdManager mediaPeriodId, AdRequest loadEventInfo, RangeInfo mediaLoadData
   ) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((EventDispatcher)this.listener).loadStarted(loadEventInfo, withAdjustedRange(mediaLoadData));
   }

   @Override
   public final void onUpstreamDiscarded(int windowIndex, SplashAdManager mediaPeriodId) {
      // Refreshes store before use, since the holder may have been swapped for one matching the
      // new window and period.
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).upstreamDiscarded();
   }

   @Override
   public final void onLoadError(
      int windowIndex,
      SplashAdManager mediaPeriodId,
      AdRequest loadEventInfo,
      RangeInfo mediaLoadData,
      IOException error,
      boolean wasCanceled
   ) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((EventDispatcher)this.listener).loadError(loadEventInfo, withAdjustedRange(mediaLoadData), error, wasCanceled);
   }

   @Override
   public final void onBandwidthSample(int windowIndex, SplashAdManager mediaPeriodId, int bitrateEstimate) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).bandwidthSample(bitrateEstimate);
   }

   @Override
   public final void onPlayerError(int windowIndex, SplashAdManager mediaPeriodId, Exception error) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).playerError(error);
   }

   @Override
   public final void onLoadCanceled(int windowIndex, SplashAdManager mediaPeriodId) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).loadCanceled();
   }

   @Override
   public final void onDrmKeysRemoved(int windowIndex, SplashAdManager mediaPeriodId) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).drmKeysRemoved();
   }

   @Override
   public final void onDownstreamFormatChanged(
      int windowIndex, SplashAdManager mediaPeriodId, AdRequest loadEventInfo, RangeInfo mediaLoadData
   ) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((EventDispatcher)this.listener).downstreamFormatChanged(loadEventInfo, withAdjustedRange(mediaLoadData));
   }

   @Override
   public final void onDrmKeysRestored(int windowIndex, SplashAdManager mediaPeriodId) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((AdLoaderHolder)this.store).drmKeysRestored();
   }

   @Override
   public final void onDrmSessionReleased(int windowIndex, SplashAdManager mediaPeriodId, RangeInfo mediaLoadData) {
      updateTrackSelection(windowIndex, mediaPeriodId);
      ((EventDispatcher)this.listener).drmSessionReleased(withAdjustedRange(mediaLoadData));
   }

   @Override
   public final boolean onCreateActionMode(ActionModeHandle mode, RewardAdCallback menu) {
      return ((ActionMode.Callback)this.handler).onCreateActionMode(findOrCreateWrapper(mode), getMenuWrapper(menu));
   }

   @Override
   public final void onAdClicked(MaxAd ad) {
      com.bumptech.glide.d_2.l((Context)this.store, ad.getAdUnitId());
      ((RewardedAdManager)this.cache).getClass();
      if ((AdListener2)this.handler != null) {
         ((AdListener2)this.handler).onAdClicked();
      }
   }

   @Override
   public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
      if ((AdListener2)this.handler != null) {
         ((AdListener2)this.handler).onAdFailedToShow(new com.google.firebase.messaging.s_2(error));
      }
   }

   @Override
   public final void onAdDisplayed(MaxAd ad) {
      com.bumptech.glide.d_2.r();
      if ((AdListener2)this.handler != null) {
         ((AdListener2)this.handler).onAdShown();
      }
   }

   @Override
   public final void onAdHidden(MaxAd ad) {
      if ((AdListener2)this.handler != null) {
         ((AdListener2)this.handler).onAdImpression();
      }
   }

   @Override
   public final void onAdLoadFailed(String adUnitId, MaxError error) {
      if ((AdListener2)this.handler != null) {
         ((AdListener2)this.handler).onAdFailedToLoad(new com.google.firebase.messaging.s_2(error));
      }
   }

   @Override
   public final void onAdLoaded(MaxAd maxAd) {
      if ((AdListener2)this.handler != null) {
         // Wraps the interstitial held in listener, marks it loaded, and hands it to the listener
         // in handler; with no listener in handler nothing is created.
         InterstitialLoader wrapperAd = new InterstitialLoader(4);
         wrapperAd.interstitialAd = (MaxInterstitialAd)this.listener;
         wrapperAd.state = AdItemState.AD_LOADED;
         ((AdListener2)this.handler).onInterstitialLoaded(wrapperAd);
      }
   }

   /**
    * Deletes matching rows inside a transaction; setTransactionSuccessful is reached only when the
    * update returns normally, and the finally block still ends the transaction and returns the
    * pooled statement if it throws.
    */
   public final void deleteByName(String name) {
      ((DbTransaction)this.handler).assertNotSuspending();
      SqlStatement statement = ((LoadFormCallback)this.store).acquire();
      if (name == null) {
         // Binding index 1 is the statement's first placeholder; a null name is bound as SQL NULL
         // instead of a string.
         statement.bindNull(1);
      } else {
         statement.bindString(1, name);
      }

      ((DbTransaction)this.handler).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((DbTransaction)this.handler).setTransactionSuccessful();
      } finally {
         ((DbTransaction)this.handler).endTransaction();
         ((LoadFormCallback)this.store).release(statement);
      }
   }

   /**
    * Same transaction pattern as deleteByName but with the statement from cache and no bound
    * arguments.
    */
   public final void deleteAll() {
      ((DbTransaction)this.handler).assertNotSuspending();
      SqlStatement statement = ((LoadFormCallback)this.cache).acquire();
      ((DbTransaction)this.handler).beginTransaction();

      try {
         statement.executeUpdateDelete();
         ((DbTransaction)this.handler).setTransactionSuccessful();
      } finally {
         ((DbTransaction)this.handler).endTransaction();
         ((LoadFormCallback)this.cache).release(statement);
      }
   }

   /**
    * Depth-first topological sort: a node goes into sorted only after all its dependencies. For A
    * depending on B and B on C, calling it on A appends C, B, A. Recursion depth grows with the
    * longest dependency chain.
    */
   public final void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
      if (!sorted.contains(node)) {
         // A node still in visiting is on the current path, so reaching it again means a cycle;
         // with A needing B and B needing A, the second visit to A throws.
         if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
         } else {
            visiting.add(node);
            ArrayList dependencies = (ArrayList)((SimpleMap)this.listener).get(node);
            // Nodes with no map entry are treated as having no dependencies.
            if (dependencies != null) {
               int count = dependencies.size();

               for(int i = 0; i < count; ++i) {
                  visitDependency(dependencies.get(i), sorted, visiting);
               }
            }

            // Removed only after all dependencies are done, so a node shared by two branches is
            // still allowed and is skipped later through the sorted check.
            visiting.remove(node);
            sorted.add(node);
         }
      }
   }

   /**
    * Linear scan matching by identity, not equals; wrappers are added to store but this method
    * never removes them.
    */
   public final ActionModeWrapper findOrCreateWrapper(ActionModeHandle mode) {
      int count = ((ArrayList)this.store).size();

      for(int i = 0; i < count; ++i) {
         ActionModeWrapper existing = (ActionModeWrapper)((ArrayList)this.store).get(i);
         if (existing != null && existing.wrappedMode == mode) {
            return existing;
         }
      }

      ActionModeWrapper created = new ActionModeWrapper((Context)this.listener, mode);
      ((ArrayList)this.store).add(created);
      return created;
   }

   public final Menu getMenuWrapper(RewardAdCallback menu) {
      // Menus are keyed in the cache map, so each distinct menu gets one MenuImpl, built on first
      // use.
      Menu cached = (Menu)((SimpleMap)this.cache).get(menu);
      Menu result = cached;
      if (cached == null) {
         MenuImpl wrapper = new MenuImpl((Context)this.listener, menu);
         ((SimpleMap)this.cache).put(menu, wrapper);
         result = wrapper;
      }

      return result;
   }

   /**
    * Same transaction pattern as the deletes, with the insert delegated to the DAO held in
    * listener.
    */
   public final void insertEntry(ConsentEntry consent) {
      ((DbTransaction)this.handler).assertNotSuspending();
      ((DbTransaction)this.handler).beginTransaction();

      try {
         ((EntryDao)this.listener).insert(consent);
         ((DbTransaction)this.handler).setTransactionSuccessful();
      } finally {
         ((DbTransaction)this.handler).endTransaction();
      }
   }

   // Recreates both dispatchers when the window index or the mapped period id changes.
   public final void updateTrackSelection(int windowIndex, SplashAdManager mediaPeriodId) {
      // When the masking timeline has replaced a period uid and the event carries that uid, the
      // external placeholder uid is put in its place; any other uid is copied unchanged, and a
      // null period id stays null.
      SplashAdManager adjustedId;
      if (mediaPeriodId != null) {
         // Requires cache to hold a MaskingSource; a plain CompositeSource would fail this cast.
         MaskingSource maskingSource = (MaskingSource)(CompositeSource)this.cache;
         Object replacedUid = maskingSource.timeline.replacedPeriodUid;
         Object periodUid = mediaPeriodId.periodUid;
         adjustedId = mediaPeriodId.copyWithPeriodUid(
            replacedUid != null && replacedUid.equals(periodUid) ? MaskingTimeline.externalPeriodUid : periodUid
         );
      } else {
         adjustedId = null;
      }

      EventDispatcher dispatcher = (EventDispatcher)this.listener;
      if (dispatcher.windowIndex != windowIndex || !ObjectUtil.areEqual((SplashAdManager)dispatcher.mediaPeriodId, adjustedId)) {
         EventDispatcher parentDispatcher = ((CompositeSource)this.cache).eventDispatcher;
         // The new dispatcher shares the parent's listener list, so listeners added to the parent
         // later are still reached.
         this.listener = new EventDispatcher((CopyOnWriteArrayList)parentDispatcher.listeners, windowIndex, adjustedId);
      }

      AdLoaderHolder holder = (AdLoaderHolder)this.store;
      // Checked separately from the dispatcher, so either one can be replaced alone; with window 0
      // moving to window 1 and an equal id, both are replaced.
      if (holder.windowIndex != windowIndex || !ObjectUtil.areEqual(holder.mediaPeriodId, adjustedId)) {
         AdLoaderHolder parentHolder = ((CompositeSource)this.cache).loaderHolder;
         this.store = new AdLoaderHolder(parentHolder.listeners, windowIndex, adjustedId);
      }
   }

   /**
    * Returns the given object when its start and end times match the computed ones, and otherwise
    * builds a copy carrying the other five fields with those times.
    */
   public final RangeInfo withAdjustedRange(RangeInfo mediaLoadData) {
      long startTimeMs = mediaLoadData.startTimeMs;
      long endTimeMs = mediaLoadData.endTimeMs;
      if (startTimeMs == mediaLoadData.startTimeMs && endTimeMs == mediaLoadData.endTimeMs) {
         return mediaLoadData;
      }

      return new RangeInfo(
         mediaLoadData.dataType,
         mediaLoadData.trackType,
         mediaLoadData.format,
         mediaLoadData.selectionReason,
         mediaLoadData.selectionData,
         startTimeMs,
         endTimeMs
      );
   }

   /**
    * Each slot must hold an Integer or null; a null slot simply leaves its extra out of the
    * bundle.
    */
   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      Integer toolbarColor = (Integer)this.handler;
      if (toolbarColor != null) {
         bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
      }

      Integer secondaryToolbarColor = (Integer)this.listener;
      if (secondaryToolbarColor != null) {
         bundle.putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor);
      }

      Integer navigationBarColor = (Integer)this.store;
      if (navigationBarColor != null) {
         bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor);
      }

      Integer navigationBarDividerColor = (Integer)this.cache;
      if (navigationBarDividerColor != null) {
         bundle.putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor);
      }

      return bundle;
   }

   /**
    * Returns the fallback constant when there are no statements; otherwise the result of the last
    * statement, after evaluation where it applies.
    */
   public final com.google.android.gms.internal.measurement.n_2 evaluateAll(
      com.google.firebase.messaging.s_2 scope, d4_2... statements
   ) {
      com.google.android.gms.internal.measurement.n_2 result = com.google.android.gms.internal.measurement.n_2.O7;
      for (d4_2 statement : statements) {
         result = IntentExtras.convert(statement);
         // Runs the guard on store on every pass, before the result is possibly evaluated.
         Guard.check((com.google.firebase.messaging.s_2)this.store);
         if (result instanceof com.google.android.gms.internal.measurement.o_2
               || result instanceof com.google.android.gms.internal.measurement.m_2) {
            // Only these two result types go through the evaluator in handler with the caller's
            // scope; other results are kept as converted.
            result = ((RuleEvaluator)this.handler).evaluate(scope, result);
         }
      }

      return result;
   }

   public AdManager(int variant) {
      switch(variant) {
         // Leaves all four slots null.
         case 8:
            break;
         case 10:
            RuleEvaluator evaluator = new RuleEvaluator(2);
            this.handler = evaluator;
            com.google.firebase.messaging.s_2 scope = new com.google.firebase.messaging.s_2(null, evaluator);
            this.store = scope;
            // Registers the require entry so it reads from the same registry object kept in cache,
            // which then gets the platform entry and a counter starting at 0.0.
            this.listener = scope.f();
            com.bumptech.glide.g_2 registry = new com.bumptech.glide.g_2();
            this.cache = registry;
            ((com.google.firebase.messaging.s_2)this.store).k("require", new ra_2(registry));
            com.bumptech.glide.g_2 cachedRegistry = (com.bumptech.glide.g_2)this.cache;
            d1_2 platform = new d1_2();
            cachedRegistry.a.put("internal.platform", platform);
            ((com.google.firebase.messaging.s_2)this.store)
               .k("runtime.counter", new com.google.android.gms.internal.measurement.g_2(0.0));
            break;
         case 11:
            this.handler = new Object();
            // The handler callback holds this instance, and its messages are handled on the main
            // thread.
            this.listener = new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));
            break;
         default:
            // The default setup matches visitDependency: listener is the dependency map; store and
            // cache get an empty list and set.
            this.handler = new Pool(10, 1);
            this.listener = new SimpleMap(0);
            this.store = new ArrayList();
            this.cache = new HashSet();
      }
   }

   /**
    * Leaves all slots null, as getInstance expects before it fills them.
    */
   public AdManager() {
   }
}
