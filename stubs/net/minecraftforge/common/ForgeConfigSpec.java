// Stand-in for Forge 1.16.5's ForgeConfigSpec, over night-config: values are declared with a dotted
// path, a default and a comment; setConfig puts the default in place of a missing value or one of a
// wrong kind, brings a number outside its range to the nearest bound, sets the comments and saves
// the file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
	static {
		// As Forge does, entries are written in the order they are defined
		Config.setInsertionOrderPreserved(true);
	}

	private final List<ConfigValue<?>> values;
	private CommentedConfig childConfig;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
		for (ConfigValue<?> value : values) {
			value.spec = this;
		}
	}

	public void setConfig(CommentedConfig config) {
		this.childConfig = config;
		// Entries the spec does not declare are kept, unlike Forge, which removes them.
		for (ConfigValue<?> value : this.values) {
			Object current = config.get(value.path);
			Object corrected = current == null ? null : value.corrector.apply(current);
			config.set(value.path, corrected == null ? value.defaultValue : corrected);
			if (value.comment != null) {
				config.setComment(value.path, value.comment);
			}
		}
		// Saves every time, unlike Forge, which saves only after a correction.
		if (config instanceof FileConfig) {
			((FileConfig) config).save();
		}
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<ConfigValue<?>>();
		String comment;

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		private <V extends ConfigValue<?>> V add(V value) {
			value.comment = this.comment;
			this.comment = null;
			this.values.add(value);
			return value;
		}

		/** A list default takes any list; another default takes a value of its own class */
		public <T> ConfigValue<T> define(String path, T defaultValue) {
			Class<?> type = defaultValue instanceof List ? List.class : defaultValue.getClass();
			return add(new ConfigValue<T>(path, defaultValue, value -> type.isInstance(value) ? value : null));
		}

		public BooleanValue define(String path, boolean defaultValue) {
			return add(new BooleanValue(path, defaultValue));
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			return add(new IntValue(path, defaultValue, value -> value instanceof Integer ? (Object) Math.max(min, Math.min(max, (Integer) value)) : null));
		}

		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
			return add(new DoubleValue(path, defaultValue, value -> {
				if (!(value instanceof Number)) {
					return null;
				}
				double number = ((Number) value).doubleValue();
				return number < min ? (Object) min : number > max ? (Object) max : value;
			}));
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(new ArrayList<ConfigValue<?>>(this.values));
		}
	}

	public static class ConfigValue<T> {
		final List<String> path;
		final T defaultValue;
		/** The value to keep for a value read, or null for one of a wrong kind */
		final Function<Object, Object> corrector;
		String comment;
		ForgeConfigSpec spec;

		ConfigValue(String path, T defaultValue, Function<Object, Object> corrector) {
			this.path = Arrays.asList(path.split("\\."));
			this.defaultValue = defaultValue;
			this.corrector = corrector;
		}

		public List<String> getPath() {
			return new ArrayList<String>(this.path);
		}

		Object raw() {
			return this.spec.childConfig.get(this.path);
		}

		@SuppressWarnings("unchecked")
		public T get() {
			return (T) this.raw();
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(String path, boolean defaultValue) {
			super(path, defaultValue, value -> value instanceof Boolean ? value : null);
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(String path, int defaultValue, Function<Object, Object> corrector) {
			super(path, defaultValue, corrector);
		}

		@Override
		public Integer get() {
			return ((Number) this.raw()).intValue();
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(String path, double defaultValue, Function<Object, Object> corrector) {
			super(path, defaultValue, corrector);
		}

		@Override
		public Double get() {
			return ((Number) this.raw()).doubleValue();
		}
	}
}
