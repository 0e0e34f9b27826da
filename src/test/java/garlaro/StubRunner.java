package garlaro;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Host set-up: Robolectric's runner, except that its sandbox also loads the J2ME stand-ins of stubs/
 * (javax.microedition.lcdui, which draw on Android classes); Robolectric leaves every javax.* class to the
 * outer class loader, where Android's classes are not the sandbox's.
 */
public class StubRunner extends RobolectricTestRunner {
	private static final String STUBS = "javax.microedition.lcdui.";

	public StubRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration c = super.createClassLoaderConfig(method);
		return new InstrumentationConfiguration((Map<String, String>) field(c, "classNameTranslations"),
				(Collection) field(c, "interceptedMethods"), (Collection<String>) field(c, "instrumentedPackages"),
				(Collection<String>) field(c, "instrumentedClasses"), (Collection<String>) field(c, "classesToNotAcquire"),
				(Collection<String>) field(c, "packagesToNotAcquire"), (Collection<String>) field(c, "classesToNotInstrument"),
				(Collection<String>) field(c, "packagesToNotInstrument"), (String) field(c, "classesToNotInstrumentRegex")) {
			@Override
			public boolean shouldAcquire(String name) {
				return name.startsWith(STUBS) || super.shouldAcquire(name);
			}
		};
	}

	private static Object field(InstrumentationConfiguration c, String name) {
		try {
			Field f = InstrumentationConfiguration.class.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(c);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
