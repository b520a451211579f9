// Stand-in for Forge's ForgeConfigSpec.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Opens, corrects and saves the file in one call; Forge's spec has no such method and is
     * handed a config the loader already opened.
     */
    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
            config.load();
            values.forEach(value -> value.load(config));
            config.save();
        }
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return define(new IntValue(path, defaultValue, min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return define(new DoubleValue(path, defaultValue, min, max));
        }

        private <V extends ConfigValue<?>> V define(V value) {
            ((ConfigValue<?>) value).comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values));
        }
    }

    /**
     * Only ranged Comparable values exist here; Forge's ConfigValue also covers unranged types
     * such as booleans, strings and lists.
     */
    public static class ConfigValue<T extends Comparable<T>> {
        private final String path;
        private final T defaultValue, min, max;
        private String comment;
        private T value;

        ConfigValue(String path, T defaultValue, T min, T max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
        }

        @SuppressWarnings("unchecked")
        private void load(CommentedConfig config) {
            Object raw = config.get(path);
            T read = defaultValue.getClass().isInstance(raw) ? (T) raw : null;
            if (read == null || read.compareTo(min) < 0 || read.compareTo(max) > 0) {
                config.set(path, read = defaultValue);
            }
            if (comment != null) {
                config.setComment(path, comment);
            }
            value = read;
        }

        public T get() {
            if (value == null) {
                throw new IllegalStateException("Config not loaded yet");
            }
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) {
            super(path, defaultValue, min, max);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, double min, double max) {
            super(path, defaultValue, min, max);
        }
    }
}
