// Stand-in for Minecraft's PersistentStateManager: states in <world>/data/<id>.dat.
package net.minecraft;

import java.io.*;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final File dir;
    private final class_7225.class_7874 registries;

    public class_26(File dir, class_7225.class_7874 registries) {
        this.dir = dir;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            File file = new File(dir, id + ".dat");
            if (!file.exists()) return type.constructor().get();
            try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file)))) {
                return type.deserializer().apply((class_2487) in.readObject(), registries);
            } catch (IOException | ClassNotFoundException e) {
                throw new IllegalStateException("Could not load " + file, e);
            }
        });
    }

    public void method_125() {
        dir.mkdirs();
        states.forEach((id, state) -> {
            if (!state.method_79()) return;
            // Writes Java serialization under gzip, where Minecraft writes compressed NBT.
            try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(new File(dir, id + ".dat"))))) {
                out.writeObject(state.method_75(new class_2487(), registries));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            state.dirty = false;
        });
    }
}
