/*
 * Serves Android resources through a chain of lookups: fixed transparent color ids, a sorted id
 * index, reflective caches of parsed XML, then the superclass. Strings, plurals and string arrays
 * go through the overrides config and plural resolvers before falling back to a Resources instance
 * obtained from the service locator. The constructor reads the cache sizes from the app settings
 * and turns on each cache only when its size is positive and its reflective setup succeeds. Any
 * failure in a cached path clears or sets a flag so that later calls skip that path and go
 * straight to the superclass. Callers get the single shared instance from getInstance, and all
 * instances share the static reflective handles and a one-slot TypedValue pool guarded by
 * typedValueLock.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.LruCache;
import android.util.Pair;
import android.util.TypedValue;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.debug.tracer.Tracer;
import com.facebook.lasso.R;
import com.facebook.resources.impl.DrawableCounterLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParserException;

public final class DownloadedFbResources extends FbResourcesBase implements IdleCallback
{
	/**
	 * Gates loadDrawableFromXmlBlock; copied from the settings prefetch flag at construction.
	 */
	public boolean prefetchEnabled;

	/**
	 * True only after the reflective handles and parserCache exist; getAnimation and getXml set it
	 * back to false on any exception, after which they and both drawable cache paths fall back to
	 * the superclass.
	 */
	public boolean lruXmlEnabled;
	public boolean lruDrawableEnabled;
	/**
	 * Set to true the first time loadCachedDrawable fails; nothing in this class clears it, so
	 * that path stays off afterwards.
	 */
	public boolean disableXmlHack;
	/**
	 * Set to true when loadDrawableFromXmlBlock hits a runtime or reflective failure; nothing here
	 * clears it.
	 */
	public boolean disableDrawableHack;
	/**
	 * Stays null unless a parser or drawable cache size is positive; while it is null,
	 * acquireTypedValue always allocates and releaseTypedValue drops the value.
	 */
	public Object typedValueLock;
	/**
	 * Single-slot pool: holds at most one spare TypedValue between a release and the next acquire.
	 */
	public TypedValue pooledTypedValue;
	/**
	 * Maps a ResourceKey of id and resource kind to a CachedParser that holds the XML block and a
	 * parser for it.
	 */
	public XmlParserLruCache parserCache;
	/**
	 * Keyed by the boxed drawable id, holding constant states of drawables whose source file ends
	 * in ".xml".
	 */
	public LruCache drawableCache;

	public final DrawableCounterLogger counterLogger;
	public final ResourceOverrides config;
	public final DrawableIdIndex idTable;
	public final ResourceHolder2 resourceHolder;

	/**
	 * Volatile so that the unlocked null check in getInstance sees a fully built object.
	 */
	public static volatile DownloadedFbResources instance;

	@Override
	public final ListenableFuture getPreloadFuture()
	{
		return config.preloadFuture;
	}

	@Override
	public final synchronized void onPrepared()
	{
	}

	/**
	 * On a cache miss the caller gets the superclass parser, while cacheParser stores a separate
	 * parser taken from the same block; on a hit, getCachedParser hands out a new parser over the
	 * cached block.
	 */
	@Override
	public final XmlResourceParser getAnimation(int animRes)
	{
		if (lruXmlEnabled)
		{
			ResourceKey key = new ResourceKey(animRes, "anim");

			try
			{
				XmlResourceParser result = getCachedParser(key);

				if (result == null)
				{
					result = super.getAnimation(animRes);

					cacheParser(key, result);
				}

				return result;
			} catch (Exception e)
			{
				// Any failure switches the cache off for every later call, and control falls
				// through to the uncached superclass call below.
				lruXmlEnabled = false;
			}
		}

		return super.getAnimation(animRes);
	}

	/**
	 * Tries each source in turn and stops at the first hit: ids in ColorDrawableIds give a
	 * ColorDrawable of color 0 (fully transparent), then the id index, then the constant-state
	 * cache path, then the XML-block path, then the superclass. The finally block runs on every
	 * exit, including the early returns inside the index branches.
	 */
	@Override
	public final Drawable getDrawable(int id)
	{
		Tracer.A02("Resources.getDrawable");

		try
		{
			counterLogger.A02(id);

			Drawable result = null;

			for (int i = 0; i < ColorDrawableIds.ids.length; i++)
			{
				if (ColorDrawableIds.ids[i] == id)
				{
					result = new ColorDrawable(0);
					break;
				}
			}

			if (result == null)
			{
				// Arrays.binarySearch needs pairIds and directIds sorted in ascending order; an
				// unsorted array can miss ids that are present.
				if ((idTable.pairIds != null) && (Arrays.binarySearch(idTable.pairIds, id) >= 0))
				{
					Pair pair = idTable.lookupPair(id, this);

					// A stored Drawable is returned as the same shared object; otherwise the
					// ConstantState in the second slot builds a new drawable bound to these
					// resources.
					if (pair.first != null)
					{
						return (Drawable) pair.first;
					} else
					{
						return ((Drawable.ConstantState) pair.second).newDrawable(this);
					}
				} else if ((idTable.directIds != null)
						&& (Arrays.binarySearch(idTable.directIds, id) >= 0))
				{
					return idTable.loadDirect(id, this);
				}

				// Both helpers return null when their flags are off or they fail, so the chain
				// always ends at the superclass.
				result = loadCachedDrawable(id, null);

				if (result == null)
				{
					result = loadDrawableFromXmlBlock(id, null);

					if (result == null)
					{
						result = super.getDrawable(id);
					}
				}
			}

			return result;
		} finally
		{
			Tracer.A01();
		}
	}

	/**
	 * Same lookup chain as getDrawable(int), except that the theme is passed to the cached,
	 * XML-block and superclass steps; the color, pair and direct branches ignore it. Changes to
	 * one overload usually need to be made to the other as well.
	 */
	@Override
	public final Drawable getDrawable(int id, Resources.Theme theme)
	{
		Tracer.A02("Resources.getDrawable_withTheme");
		try
		{
			counterLogger.A02(id);

			Drawable result = null;

			for (int i = 0; i < ColorDrawableIds.ids.length; i++)
			{
				if (ColorDrawableIds.ids[i] == id)
				{
					result = new ColorDrawable(0);
					break;
				}
			}

			if (result == null)
			{
				if ((idTable.pairIds != null) && (Arrays.binarySearch(idTable.pairIds, id) >= 0))
				{
					Pair pair = idTable.lookupPair(id, this);

					if (pair.first != null)
					{
						return (Drawable) pair.first;
					} else
					{
						return ((Drawable.ConstantState) pair.second).newDrawable(this);
					}
				} else if ((idTable.directIds != null)
						&& (Arrays.binarySearch(idTable.directIds, id) >= 0))
				{
					return idTable.loadDirect(id, this);
				}

				result = loadCachedDrawable(id, theme);

				if (result == null)
				{
					result = loadDrawableFromXmlBlock(id, theme);

					if (result == null)
					{
						result = super.getDrawable(id, theme);
					}
				}
			}

			return result;
		} finally
		{
			Tracer.A01();
		}
	}

	/**
	 * Layouts are neither cached nor redirected; this only wraps the superclass call in the tracer
	 * calls.
	 */
	@Override
	public final XmlResourceParser getLayout(int layoutRes)
	{
		try
		{
			Tracer.A02("DownloadedFbResources::getLayout");

			return super.getLayout(layoutRes);
		} finally
		{
			Tracer.A01();
		}
	}

	@Override
	public final String getQuantityString(int id, int num)
	{
		return getQuantityText(id, num).toString();
	}

	/**
	 * Formats with the config locale rather than the default one; for example, id 0x7f120003 with
	 * num 2 and a bad pattern fails with "IllegalFormat: (ID #0x7f120003 : 2) " followed by the
	 * pattern, and the original exception is kept as the cause.
	 */
	@Override
	public final String getQuantityString(int id, int num, Object... args)
	{
		String pattern = getQuantityString(id, num);
		try
		{
			return String.format(this.config.getLocale(), pattern, args);
		} catch (IllegalFormatException e)
		{
			throw new RuntimeException("IllegalFormat: (ID #0x" + Integer.toHexString(id)
					+ " : " + num + ") " + pattern, e);
		}
	}

	@Override
	public final CharSequence getQuantityText(int id, int num)
	{
		if (id == 0)
		{
			throw new NotFoundException(
					"Resource id 0x0 requested, this probably means a string resource is missing");
		} else
		{
			// The resolvers receive the superclass quantity text of fake_plural for the same num,
			// wrapped as a PluralText.
			PluralText pluralText = PluralText.fromFakeText(super.getQuantityText(
					R.plurals.fake_plural, num));

			ResourceOverrides overrides = this.config;
			// Masking keeps the upper 16 bits, so 0xABCD0001 and 0xABCD00FF both compare as
			// 0xABCD0000; only ids whose upper half equals the constant reach the resolvers.
			if ((id & 0xFFFF0000) == R.plurals.album_num_photos)
			{
				// The looked-up value must be a non-null Integer, because intValue() is called on
				// it for every resolver; the first resolver that returns a non-null string wins.
				Integer injectedValue = (Integer) ServiceLocator2.getInt(8854, overrides.injector);
				for (PluralResolver resolver : (List<PluralResolver>) ResourceOverrides
						.getPluralResolvers(overrides, id))
				{
					String str = resolver.resolve(id, injectedValue.intValue(), pluralText);
					if (str != null)
					{
						return str;
					}
				}
			}
			// Without a resolver match, the text comes from the located Resources, not from the
			// superclass, so num is used there without any format arguments.
			return ((Resources) ServiceLocator2.get(1, 8445, overrides.injector))
					.getQuantityString(id, num);
		}
	}

	@Override
	public final String getString(int id)
	{
		return getText(id).toString();
	}

	/**
	 * Unlike the quantity variant, a format error here propagates as the raw
	 * IllegalFormatException.
	 */
	@Override
	public final String getString(int id, Object... args)
	{
		String str = getString(id);
		return String.format(this.config.getLocale(), str, args);
	}

	@Override
	public final String[] getStringArray(int id)
	{
		String[] result = null;

		if (id == 0)
		{
			throw new NotFoundException(
					"Resource id 0x0 requested, this probably means a string resource is missing");
		}

		// Rejects id 0 before notifying the tracker, so a missing resource is never recorded as a
		// request.
		this.onResourceRequested(id);

		ResourceOverrides overrides = this.config;

		if ((id & 0xFF000000) == 0x7F000000) // resource of the app's own package
		{
			// Only app-package ids are offered to the resolvers, each given the injected integer;
			// the first non-null array wins.
			Integer injectedValue = (Integer) ServiceLocator2.getInt(8854, overrides.injector);
			for (PluralResolver resolver : (List<PluralResolver>) ResourceOverrides
					.getPluralResolvers(overrides, id))
			{
				String[] ns = resolver.resolveArray(id, injectedValue.intValue());
				if (ns != null)
				{
					result = ns;
					break;
				}
			}

			// No resolver matched, or none are registered for this id.
			if (result == null)
			{
				result = ((Resources) ServiceLocator2.get(1, 8445, overrides.injector))
						.getStringArray(id);
			}
		} else
		{
			// Ids from other packages, such as framework ones, skip the resolvers entirely.
			result = ((Resources) ServiceLocator2.get(1, 8445, overrides.injector))
					.getStringArray(id);
		}

		return result;
	}

	/**
	 * Only id 0 is rejected here; any other id is recorded and then answered by the overrides
	 * config.
	 */
	@Override
	public final CharSequence getText(int id)
	{
		if (id == 0)
		{
			throw new NotFoundException(
					"Resource id 0x0 requested, this probably means a string resource is missing");
		}

		this.onResourceRequested(id);

		return this.config.getResourceText(id);
	}

	/**
	 * The request is recorded even for id 0; id 0 or a null text from the config returns the
	 * caller's default str.
	 */
	@Override
	public final CharSequence getText(int id, CharSequence str)
	{
		this.onResourceRequested(id);
		CharSequence text = null;
		if (id != 0)
		{
			text = this.config.getResourceText(id);
		}
		if (text == null)
		{
			text = str;
		}
		return text;
	}

	@Override
	public final CharSequence[] getTextArray(int id)
	{
		// The String[] serves as a CharSequence[], so text arrays go through the same id check,
		// resolvers and fallback as getStringArray.
		return getStringArray(id);
	}

	/**
	 * Same cache protocol as getAnimation, with the key kind "xml" instead of "anim".
	 */
	@Override
	public final XmlResourceParser getXml(int xmlRes)
	{
		if (lruXmlEnabled)
		{
			ResourceKey key = new ResourceKey(xmlRes, "xml");

			try
			{
				XmlResourceParser result = this.getCachedParser(key);

				if (result == null)
				{
					result = super.getXml(xmlRes);

					cacheParser(key, result);
				}

				return result;
			} catch (Exception e)
			{
				lruXmlEnabled = false;
			}
		}

		return super.getXml(xmlRes);
	}

	@Override
	public final InputStream openRawResource(int id)
	{
		InputStream inputStream = null;

		// Ids known to the index are answered with a marker stream naming the id
		if ((idTable.pairIds != null) && (Arrays.binarySearch(idTable.pairIds, id) >= 0))
		{
			inputStream = new ByteArrayInputStream(new StringBuilder().append("CD_").append(id)
					.toString().getBytes());
		}

		// For example, if id 42 is in pairIds, the stream holds the bytes of "CD_42" in the
		// platform default charset; every other id reads the real raw resource.
		return inputStream == null ? super.openRawResource(id) : inputStream;
	}

	@Override
	public final String getLoggingName()
	{
		return "DownloadedFbResources";
	}

	/**
	 * Needs newParserMethod, which the constructor sets up before lruXmlEnabled can become true.
	 * The reflective exceptions reach the callers, which turn caching off.
	 */
	private XmlResourceParser getCachedParser(ResourceKey key)
			throws IllegalAccessException, InvocationTargetException
	{
		CachedParser result = (CachedParser) parserCache.get(key);
		if (result == null)
		{
			return null;
		}

		Object block = result.block;

		// Hand out a fresh parser over the cached XML block
		return (XmlResourceParser) newParserMethod.invoke(block, new Object[0]);
	}

	/**
	 * Fills a TypedValue for the id through the delegate's XML block and lets the delegate build
	 * the drawable. When the value names a ".xml" file and the id is not yet cached, the
	 * drawable's constant state is stored in drawableCache. For example, "res/drawable/icon.xml"
	 * is stored but "res/drawable/icon.png" is not.
	 */
	private Drawable loadCachedDrawable(int id, Resources.Theme theme)
	{
		if ((!this.lruXmlEnabled) || (!this.lruDrawableEnabled) || (this.disableXmlHack))
		{
			return null;
		}

		TypedValue typedValue = acquireTypedValue();

		try
		{
			Object block = null;
			String s = null;
			Drawable result = null;

			try
			{
				// Every delegate use fetches and prepares the delegate first; each reflective
				// failure is reported and rethrown as ResourceHackException, whose handler below
				// turns this path off.
				DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
				XmlBlockHack.prepareDelegate(delegate);
				block = delegate.getBlock(this);
			} catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException
					| NoSuchMethodException e)
			{
				XmlBlockHack.reportError(e);
				throw new ResourceHackException(e);
			}

			XmlBlockHack.loadValue(block, id, typedValue);

			try
			{
				DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
				XmlBlockHack.prepareDelegate(delegate);
				result = delegate.loadDrawableFromBlock(block, this, typedValue, id, theme,
						true);
			} catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException
					| NoSuchFieldException | NoSuchMethodException e)
			{
				XmlBlockHack.reportError(e);
				throw new ResourceHackException(e);
			}

			if (typedValue.string != null)
			{
				s = typedValue.string.toString();
			}

			if ((result != null) && (s != null) && (s.endsWith(".xml"))
					&& (this.drawableCache.get(id) == null))
			{
				this.drawableCache.put(Integer.valueOf(id),
						new CachedConstantState(result.getConstantState()));
			}

			return result;
		} catch (ResourceHackException e)
		{
			disableXmlHack = true;

			return null;
		} catch (RuntimeException e)
		{
			disableXmlHack = true;

			return null;
		}
	}

	/**
	 * Resolves the id to a TypedValue on the delegate's block. A ".xml" file is built by the
	 * delegate if it can, otherwise inflated from a cached or newly opened parser, wrapped and
	 * released. Any other file is loaded directly by the delegate.
	 */
	private Drawable loadDrawableFromXmlBlock(int id, Resources.Theme theme)
	{
		if ((!this.lruXmlEnabled) || (!this.prefetchEnabled) || (this.disableDrawableHack))
		{
			return null;
		}

		TypedValue typedValue = acquireTypedValue();
		XmlResourceParser parser = null;

		try
		{
			Object block = null;
			String s = null;
			Drawable drawable = null;

			try
			{
				DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
				XmlBlockHack.prepareDelegate(delegate);
				block = delegate.getBlock(this);
			} catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException
					| NoSuchMethodException e)
			{
				XmlBlockHack.reportError(e);
				throw new ResourceHackException(e);
			}

			XmlBlockHack.loadValue(block, id, typedValue);

			if (typedValue.string != null)
			{
				s = typedValue.string.toString();
			}

			if ((s != null) && (s.endsWith(".xml")))
			{
				ResourceKey key = new ResourceKey(id, "drawable");

				try
				{
					DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
					XmlBlockHack.prepareDelegate(delegate);
					drawable = delegate.createDrawableFromBlock(block, this, typedValue,
							theme);
				} catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException
						| NoSuchFieldException | NoSuchMethodException e)
				{
					XmlBlockHack.reportError(e);
					throw new ResourceHackException(e);
				}

				// With a delegate-built drawable, the parser cache is only read so that the entry
				// stays recent, and no parser is opened.
				if (drawable == null)
				{
					parser = getCachedParser(key);
				} else
				{
					// Touch the cached parser entry to keep it recent
					parserCache.get(key);

					return drawable;
				}

				if (parser == null)
				{
					// The asset cookie from the loaded value, together with the file name s,
					// selects which file the block parser opens.
					int i = typedValue.assetCookie;
					try
					{
						DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
						XmlBlockHack.prepareDelegate(delegate);
						parser = delegate.openBlockParser(block, s, id, i, "drawable");
					} catch (ClassNotFoundException | InvocationTargetException
							| IllegalAccessException | NoSuchFieldException | NoSuchMethodException e)
					{
						XmlBlockHack.reportError(e);
						throw new ResourceHackException(e);
					}

					// cacheParser stores a parser it gets from newParser on the block, not this
					// one, so the close in the finally block does not touch the cache entry.
					cacheParser(key, parser);
				}

				// A null parser returns null so that getDrawable falls back to the superclass.
				if (parser == null)
				{
					Drawable noDrawable = null;

					return noDrawable;
				}

				// The theme-aware createFromXml is used only when a theme is given.
				if (theme != null)
				{
					drawable = Drawable.createFromXml(this, parser, theme);
				} else
				{
					drawable = Drawable.createFromXml(this, parser);
				}

				try
				{
					DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
					XmlBlockHack.prepareDelegate(delegate);
					drawable = delegate.wrapDrawable(drawable, theme);
				} catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
						| NoSuchFieldException | NoSuchMethodException e)
				{
					XmlBlockHack.reportError(e);
					throw new ResourceHackException(e);
				}

				// Releasing the block runs after wrapping and before the return, and gets the
				// final drawable.
				try
				{
					DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
					XmlBlockHack.prepareDelegate(delegate);
					delegate.releaseBlock(block, typedValue, theme, drawable);
				} catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException
						| NoSuchFieldException | NoSuchMethodException e)
				{
					XmlBlockHack.reportError(e);
					throw new ResourceHackException(e);
				}

				return drawable;
			}

			// Non-XML values, such as bitmaps, skip the parser cache and go straight to the
			// delegate.
			try
			{
				DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
				XmlBlockHack.prepareDelegate(delegate);
				drawable = delegate.loadDrawableFromBlock(block, this, typedValue, id, theme,
						true);
			} catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException
					| NoSuchFieldException | NoSuchMethodException e)
			{
				XmlBlockHack.reportError(e);
				throw new ResourceHackException(e);
			}

			return drawable;
		} catch (ResourceHackException e)
		{
			disableDrawableHack = true;

			return null;
		} catch (RuntimeException e)
		{
			disableDrawableHack = true;

			return null;
		} catch (InvocationTargetException e)
		{
			// Surface the underlying lookup failure, if there is one
			Throwable cause = e.getCause();

			// Without a cause, control leaves this handler and reaches the final return null.
			if (cause != null)
			{
				throw ((NotFoundException) cause);
			}
		} catch (IllegalAccessException | XmlPullParserException | IOException e)
		{
			// Checked reflection and parse errors return null without setting disableDrawableHack,
			// so the path is tried again on the next call.
			return null;
		} finally
		{
			// Runs on every exit: the local parser is closed and the TypedValue goes back to the
			// one-slot pool.
			if (parser != null)
			{
				parser.close();
			}
			releaseTypedValue(typedValue);
		}

		return null;
	}

	/**
	 * Takes the pooled TypedValue under the lock and empties the slot, so two threads never share
	 * one; with an empty slot or no lock, a new one is allocated.
	 */
	private TypedValue acquireTypedValue()
	{
		TypedValue result = null;

		if (typedValueLock != null)
		{
			synchronized (typedValueLock)
			{
				if (pooledTypedValue != null)
				{
					result = pooledTypedValue;

					pooledTypedValue = null;
				}
			}
		}

		if (result == null)
		{
			return new TypedValue();
		}

		return result;
	}

	/**
	 * Keeps the value only if the slot is empty, so when two release at once, the second value is
	 * left to the garbage collector.
	 */
	private void releaseTypedValue(TypedValue value)
	{
		if (typedValueLock != null)
		{
			synchronized (typedValueLock)
			{
				if (pooledTypedValue == null)
				{
					pooledTypedValue = value;
				}
			}
		}
	}

	/**
	 * A null parser is ignored. The block is read from the parser's mBlock field and stored with a
	 * new parser from that block. An IllegalAccessException leaves the entry out, while an
	 * InvocationTargetException reaches the caller.
	 */
	private void cacheParser(ResourceKey key, XmlResourceParser parser)
			throws InvocationTargetException
	{
		if (parser == null)
		{
			return;
		}

		try
		{
			Object block = xmlBlockField.get(parser);
			XmlResourceParser recycled = (XmlResourceParser) newParserMethod.invoke(block);

			parserCache.put(key, new CachedParser(block, recycled));
		} catch (IllegalAccessException e)
		{
			// leave the parser uncached
		}
	}

	/**
	 * Binds the id index to these resources and registers ResourceLoadCallback on the preload
	 * future, run on a located executor. The three settings sizes then decide which caches exist.
	 */
	public DownloadedFbResources(InjectorContext injector, Context context,
			Resources resources, ResourceTracker tracker,
			ResourceOverrides config, DrawableIdIndex idTable)
	{
		super(resources, tracker);

		this.counterLogger = DrawableCounterLogger.A00(injector);
		this.config = config;
		this.idTable = idTable;
		this.idTable.bindResources(this);

		FutureCallbacks.addCallback(config.preloadFuture, new ResourceLoadCallback(idTable),
				(Executor) ServiceLocator2.get(0, 8268, idTable.injector));

		this.resourceHolder = new ResourceHolder2(context, resources);

		AppSettingsSnapshot settings = AppSettings.get(context);

		int xmlLruSize = settings.xmlBlockLimit;
		int parserLimit = settings.lruXmlSize;
		int drawableLimit = settings.lruDrawableSize;

		this.prefetchEnabled = settings.prefetch;

		// A failure here sets the static XmlBlockHack.disabled, which stops this step for every
		// instance built later.
		if ((xmlLruSize > 0) && (!XmlBlockHack.disabled))
		{
			try
			{
				DrawableCompatDelegate delegate = XmlBlockHack.getDelegate();
				if (delegate != null)
				{
					delegate.attachResources(this, xmlLruSize);
				}
			} catch (Exception exception)
			{
				XmlBlockHack.disabled = true;
			}
		}

		if (parserLimit > 0)
		{
			try
			{
				// The reflective lookups run once per process; later instances reuse the static
				// handles.
				if (!reflectionReady)
				{
					Class block = Class.forName("android.content.res.XmlBlock");

					newParserMethod = block.getDeclaredMethod("newParser", new Class[0]);

					newParserMethod.setAccessible(true);

					Class parser = Class.forName("android.content.res.XmlBlock$Parser");

					xmlBlockField = parser.getDeclaredField("mBlock");
					xmlBlockField.setAccessible(true);
					xmlBlockCloseMethod = parser.getDeclaredMethod("close", new Class[0]);
					xmlBlockCloseMethod.setAccessible(true);

					reflectionReady = true;
				}

				typedValueLock = new Object();
				parserCache = new XmlParserLruCache(parserLimit);

				// Set only after the handles, lock and cache exist, so the cached paths never see
				// a null parserCache.
				lruXmlEnabled = true;
			} catch (Exception e)
			{
				// If reflection fails, parserCache stays null and the XML caches stay off.
				Log.e("DownloadedFbResources", "initLruXmlResourceHack failed", e);

				lruXmlEnabled = false;
			}
		}

		if (drawableLimit > 0)
		{
			// Either cache branch creates the lock; when both run, this second lock replaces the
			// first.
			typedValueLock = new Object();
			drawableCache = new LruCache(drawableLimit);

			lruDrawableEnabled = true;
		}
	}

	/**
	 * Double-checked creation: the class lock and InitGuard allow a build only when guard returns
	 * non-null, and finish() runs even if construction throws. If no build happens, whatever
	 * instance holds is returned, which may still be null.
	 */
	public static final DownloadedFbResources getInstance(InjectorContext injector)
	{
		if (instance == null)
		{
			synchronized (DownloadedFbResources.class)
			{
				InitGuard guard = InitGuard.guard(instance, injector);
				if (guard != null)
				{
					try
					{
						InjectorContext lApplicationLevel = injector.getApplicationInjector();

						Context appContext = AppContextProvider.getAppContext(lApplicationLevel);
						Context baseContext = AppContextProvider.getBaseContext(lApplicationLevel);
						// Uses the original resources when the base context exposes them, so the
						// new object is not built on top of a resources wrapper.
						Resources resources = !(baseContext instanceof OriginalResourcesContext)
								? baseContext.getResources()
								: ((OriginalResourcesContext) baseContext).getOriginalResources();

						// The ResourceTracker singleton is built lazily with the same guarded
						// pattern, so it exists before the constructor receives it.
						if (ResourceTrackerHolder.instance == null)
						{
							synchronized (ResourceTracker.class)
							{
								InitGuard trackerGuard = InitGuard.guard(
										ResourceTrackerHolder.instance, lApplicationLevel);
								if (trackerGuard != null)
								{
									try
									{
										InjectorContext trackerInjector = lApplicationLevel
												.getApplicationInjector();
										AnalyticsLogger analyticsLogger = AnalyticsClientModule
												.A02(trackerInjector);
										TrackerSettings trackerSettings = TrackerSettings
												.getInstance(trackerInjector);
										ResourceTrackerHolder.instance = new ResourceTracker(
												analyticsLogger, trackerSettings);
									} finally
									{
										trackerGuard.finish();
									}
								}
							}
						}

						instance = new DownloadedFbResources(lApplicationLevel, appContext,
								resources, ResourceTrackerHolder.instance, ResourceOverrides
										.getInstance(lApplicationLevel), DrawableIdIndex
										.getInstance(lApplicationLevel));
					} finally
					{
						guard.finish();
					}
				}
			}
		}

		return instance;
	}

	/**
	 * Reflective handles to the platform's hidden XmlBlock and XmlBlock$Parser, filled by the
	 * first constructor that has a positive parser cache size; reflectionReady marks that they are
	 * set.
	 */
	public static Field xmlBlockField;
	public static Method newParserMethod;
	public static Method xmlBlockCloseMethod;
	public static boolean reflectionReady;
}
