/*
 * Serves many unrelated callback and factory roles from one class. Each instance holds a single
 * target and casts it to whatever type the called method needs, so a method may only be used on an
 * instance built with a matching target; otherwise a ClassCastException follows. The constructors
 * set kind and build or accept the target, and kind also selects the variant where one method
 * covers several cases. The largest role streams a download response body into a file at a resume
 * offset, recording success and total length on the target task.
 */
package app.version;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.viewpager2.widget.ViewPager2;

import accessibility.AccessibilityCommand;

import app.bridge.ObjectWrapper;

import appcompat.CompatDelegate;

import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import com.bytedance.sdk.component.Og.pA.DX;
import com.bytedance.sdk.component.Og.pA.KZx;
import com.bytedance.sdk.component.Og.pA.Og_2;
import com.bytedance.sdk.component.Og.pA.oX;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import component.ComponentRef;

import consent.ConsentState;
import consent.SourceModule;
import consent.SourceWrapper;
import consent.ValueProvider;

import creation.Creator;

import download.DownloadTask;

import inject.ValueFactory;

import insets.LegacyInsetsController;
import insets.ModernInsetsController;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import listing.ItemGroup;

import loader.AssetFetcherFactory;
import loader.AssetLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceIdLoader;
import loader.UnitLoader;
import loader.UriFetcherFactory;
import loader.WrappedLoader;

import menu.CascadingPopup;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;
import menu.SubMenuOpener;

import options.ProductOptions;

import pager.PageAccessibility;

import product.Product;

import source.ProductSource;

import state.OwnerState;

import widget.ItemHoverListener;
import widget.ViewHandler;

import wiring.ProductModule;

public final class TaggedHolder implements
        MenuCallback,
        ItemHoverListener,
        ViewHandler,
        AccessibilityCommand,
        OnSessionTrackingFailedListener,
        Creator,
        LoaderFactory,
        AssetFetcherFactory,
        UriFetcherFactory,
        KZx,
        ValueFactory,
        ValueProvider,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * The one object every method acts on. Its type depends on the constructor, for example a
     * big-endian ByteBuffer for kind 20 or an empty HashSet for most kinds of the two-int
     * constructor.
     */
    public Object target;

    /**
     * Because it is volatile, a write from one thread is seen by reads on other threads.
     */
    public static volatile TaggedHolder instance;

    /**
     * The page number comes from the passed view, but c is called on the pager held by the target,
     * and only when that pager's r is true. True is returned whether or not c ran.
     */
    @Override
    public final boolean perform(View v) {
        ViewPager2 pager = (ViewPager2) v;
        ViewPager2 viewPager = ((PageAccessibility) this.target).viewPager;
        if (viewPager.r)
            viewPager.c(pager.getCurrentItem() + 1, true);
        return true;
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((CompatDelegate) this.target).closeActionMenu(menu);
    }

    /**
     * This removes only callbacks posted with this menu as token, which is how onItemHoverEnter
     * tags the submenu opener it schedules.
     */
    @Override
    public final void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    /**
     * getShort(int) reads at absolute index i, and the check requires two bytes between i and
     * remaining(). The kind 20 constructor leaves the position at 0, so remaining() equals the
     * limit. Example: with limit 10, i 8 reads bytes 8 and 9, while i 9 returns -1.
     */
    public final short readShortAt(int i) {
        ByteBuffer bb = (ByteBuffer) this.target;

        short sh;
        if (bb.remaining() - i >= 2)
            sh = bb.getShort(i);
        else
            sh = -1;
        return sh;
    }

    /**
     * Each call builds a new Product from the module's current source and options.
     */
    @Override
    public final Object create() {
        ProductModule module = (ProductModule) this.target;
        return new Product((ProductSource) module.source, (ProductOptions) module.options);
    }

    /**
     * The menu is forwarded to the window callback only when one is set, and true is returned
     * either way.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate) this.target).window.getCallback();
        if (callback != null)
            callback.onMenuOpened(108, menu);
        return true;
    }

    /**
     * The Context is fetched from the provider on every call. A null package name becomes a
     * NullPointerException, so callers never get null.
     */
    @Override
    public final Object get() {
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    /**
     * Kind picks the loader. 15 wraps the target AssetManager together with this holder as its
     * fetcher factory. 16 wraps the target ObjectWrapper, which the two-int constructor builds for
     * kind 16. 18 wraps the target Context plus the registry's Integer to AssetFileDescriptor
     * loader. Any other kind gets a UnitLoader around this holder.
     */
    @Override
    public final Loader build(LoaderRegistry registry) {
        int id = this.kind;
        switch (id) {
            case 15:
                return new AssetLoader((AssetManager) this.target, this);
            case 16:
                return new WrappedLoader((ObjectWrapper) this.target, 1);
            case 18:
                return new ResourceIdLoader((Context) this.target, registry.build(Integer.class, AssetFileDescriptor.class));
            default:
                return new UnitLoader(this);
        }
    }

    /**
     * The target must be a ContentResolver, and a new fetcher is made for each uri.
     */
    @Override
    public final com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.o_2((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 buildFetcher(AssetManager assets, String path) {
        return new com.bumptech.glide.load.data.k_2(assets, path, 0);
    }

    @Override
    public final void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.target).hoverHandler.removeCallbacksAndMessages((Object) null);
        // This is a search by reference over the shown menus, and -1 means the hovered menu is not
        // among them.
        int notFound = -1;
        int count = ((CascadingPopup) this.target).shownMenus.size();
        int index = 0;

        while (true) {
            if (index >= count) {
                index = notFound;
                break;
            }

            if (menu == ((ShownMenu) ((CascadingPopup) this.target).shownMenus.get(index)).menu)
                break;

            ++index;
        }

        // Nothing is scheduled for a menu that is not shown. Otherwise the entry after it, or null
        // past the end, goes to the opener. Example: with shown menus [A, B], hovering A passes B
        // and hovering B passes null.
        if (index != -1) {
            ShownMenu next;
            ++index;
            if (index < ((CascadingPopup) this.target).shownMenus.size()) {
                next = (ShownMenu) ((CascadingPopup) this.target).shownMenus.get(index);
            } else {
                next = null;
            }

            // Posting with the menu as token at uptime plus 200 ms lets onItemHoverExit cancel the
            // open if the pointer leaves first. The next hover enter also clears every pending
            // token.
            SubMenuOpener opener = new SubMenuOpener(this, next, item, menu, 0);
            ((CascadingPopup) this.target).hoverHandler.postAtTime(opener, menu, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * A form load failure reaches the target through its dismissed listener, so it takes the same
     * path as a dismissal.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError fe) {
        ((ConsentForm.OnConsentFormDismissedListener) this.target).onConsentFormDismissed(fe);
    }

    /**
     * The flag is cleared under the state's own lock, so code that holds that lock sees a
     * consistent value.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentState state = (ConsentState) this.target;
        synchronized (state.lock) {
            state.updating = false;
        }
    }

    @Override
    public final void onSessionTrackingFailed(AdjustSessionFailure adjustSessionFailure) {
        Log.d("AzAdjust", "Session failure callback called!");
        Log.d("AzAdjust", "Session failure data: " + adjustSessionFailure.toString());
    }

    /**
     * A failed call gets the same failure marks as an unsuccessful response: not successful, and
     * total length -1.
     */
    @Override
    public final void pA(Og_2 call, IOException e) {
        ((DownloadTask) this.target).successful = false;
        ((DownloadTask) this.target).totalLength = -1L;
    }

    /**
     * Each call wraps the module's source in a new SourceWrapper.
     */
    @Override
    public final Object provide() {
        SourceModule module = (SourceModule) this.target;
        return new SourceWrapper(module.source);
    }

    /**
     * Kind 16 gets an ObjectWrapper built around this holder, and kind 24 leaves target null.
     * Every other kind gets an empty HashSet, the shape getAllVersions expects.
     */
    public TaggedHolder(int extra, int variant) {
        this.kind = extra;
        switch (extra) {
            case 16:
                this.target = new ObjectWrapper(this, 15);
                break;
            case 24:
                break;
            default:
                this.target = new HashSet();
        }

    }

    public TaggedHolder(ComponentRef ref) {
        this(ref, 26);
    }

    /**
     * This always gives kind 17, and the new OwnerState receives this holder.
     */
    public TaggedHolder(int variant) {
        this.kind = 17;
        this.target = new OwnerState(this);
    }

    public TaggedHolder() {
        this.kind = 7;
        this.target = new AtomicInteger(0);
    }

    /**
     * From API 30 the modern controller is used, with its view also assigned after construction.
     * Earlier versions get the legacy controller, and both cases give kind 6.
     */
    public TaggedHolder(View view) {
        this.kind = 6;
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsController controller = new ModernInsetsController(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new LegacyInsetsController(view);
        }

    }

    /**
     * This wraps an existing controller with no view, also as kind 6.
     */
    public TaggedHolder(WindowInsetsController controller) {
        this.kind = 6;
        this.target = new ModernInsetsController((View) null);
        ((ModernInsetsController) this.target).controller = controller;
    }

    public TaggedHolder(ItemGroup group) {
        this.kind = 11;
        this.target = kotlin.collections.j0_2.l(group.items);
    }

    public TaggedHolder(k4_2 measurement) {
        this(measurement, 4);
    }

    public TaggedHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20. The buffer is big-endian with limit as its readable end and position 0, so
     * readShortAt indices count from the array start. A limit larger than bytes.length makes
     * ByteBuffer.limit throw IllegalArgumentException.
     */
    public TaggedHolder(byte[] bytes, int limit) {
        this.kind = 20;
        ByteBuffer buffer = ByteBuffer.wrap(bytes);
        this.target = buffer.order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    /**
     * Kind is first set to 5 through the generic constructor, then the target is replaced by an
     * unstable provider client for uri. That client is null when no provider matches.
     */
    public TaggedHolder(Context context, Uri uri) {
        this(context, 5);
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public final void pA(Og_2 call, DX res) {
        // A null response gets the same failure marks as a failed call. Any exception inside the
        // try also falls to those marks.
        if (res != null) {
            InputStream inputStream = null;
            oX resBody = null;
            try {
                ((DownloadTask) this.target).successful = res.ZZv();
                if (((DownloadTask) this.target).successful) {
                    resBody = res.JG();
                    long rangeTotal = -1L;
                    if (((DownloadTask) this.target).successful && resBody != null) {
                        // totalLength is an absolute file length: startOffset plus resBody.pA().
                        // For example, startOffset 1000 and 5000 from pA give 6000.
                        rangeTotal = ((DownloadTask) this.target).startOffset + resBody.pA();
                        ((DownloadTask) this.target).totalLength = rangeTotal;
                        inputStream = resBody.KZx();
                    }

                    if (inputStream != null) {
                        // Bytes gather in one 8192-byte buffer, where offset is the count
                        // buffered. Each read asks only for the space left, so a block never
                        // overruns the array.
                        byte[] data = new byte[8192];
                        int len = 8192;
                        int offset = 0;
                        // Starting at the resume point and advancing by each flushed block places
                        // the blocks right after the bytes already on disk.
                        long fileOffset = ((DownloadTask) this.target).startOffset;
                        long total = 0L;

                        int read;
                        while ((read = inputStream.read(data, offset, len - offset)) != -1) {
                            offset += read;
                            total += read;
                            // Write out whenever a full block is buffered or the last byte has arrived.
                            boolean isFullBlock = total % ((long) 8192) == 0L;
                            // total counts only this body's bytes, so it is compared with the
                            // remaining length. Example: with start 1000 and total length 6000,
                            // the last flush happens at total 5000. The buffer is full exactly
                            // when total is a multiple of 8192, because every earlier flush
                            // emptied it at such a multiple.
                            boolean isFinalBlock = total == ((DownloadTask) this.target).totalLength - ((DownloadTask) this.target).startOffset;
                            boolean shouldFlush = isFullBlock || isFinalBlock;

                            ((DownloadTask) this.target).listener.Sn();
                            ((DownloadTask) this.target).listener.Wx();
                            if (shouldFlush) {
                                // Holding the task's lock keeps each seek and write pair from
                                // interleaving with other users of the same file.
                                synchronized (((DownloadTask) this.target).lock) {
                                    RandomAccessFile output = ((DownloadTask) this.target).output;
                                    long position = fileOffset;
                                    ((DownloadTask) this.target).listener.Sn();
                                    // A failed write marks the task failed, so the file is not
                                    // finished; fileOffset still advances, so later blocks keep
                                    // their positions.
                                    try {
                                        // Seeking before every write puts each block at its
                                        // absolute position, wherever the file pointer was left.
                                        output.seek(position);
                                        output.write(data, 0, offset);
                                    } catch (Throwable ignored) {
                                        ((DownloadTask) this.target).successful = false;
                                    }

                                    fileOffset += (long) offset;
                                    offset = 0;
                                }
                            }
                        }

                        ((DownloadTask) this.target).listener.Wx();
                    }
                } else {
                    ((DownloadTask) this.target).successful = false;
                    ((DownloadTask) this.target).totalLength = -1L;
                }
            } catch (Throwable e) {
                ((DownloadTask) this.target).successful = false;
                ((DownloadTask) this.target).totalLength = -1L;
            } finally {
                // Cleanup closes the stream, then the body, then the response. Any exception here
                // is swallowed so it cannot escape the callback.
                try {
                    if (inputStream != null)
                        inputStream.close();

                    if (resBody != null)
                        resBody.close();
                    res.close();

                    // The task finishes only if it is still successful and the file length
                    // matches. For example, 6000 bytes on disk against a total length of 6000
                    // finishes, while a shorter file or a -1 total does not.
                    if (((DownloadTask) this.target).successful && ((DownloadTask) this.target).file.length() == ((DownloadTask) this.target).totalLength)
                        DownloadTask.finish((DownloadTask) this.target);
                } catch (Throwable ignored) {
                }
            }
        } else {
            ((DownloadTask) this.target).successful = false;
            ((DownloadTask) this.target).totalLength = -1L;
        }
    }
}
