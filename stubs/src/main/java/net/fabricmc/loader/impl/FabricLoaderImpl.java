// Stand-in for Fabric Loader and Mixin, run as a java agent: premain reads each fabric.mod.json on the class
// path with its mixin configs and refmaps; as a target class loads, its mixins' methods are copied in and each
// @Inject handler is called at HEAD (cancellable), TAIL or RETURN. start() runs the main, then client entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.commons.Method;
import org.objectweb.asm.tree.*;

public final class FabricLoaderImpl implements ClassFileTransformer, Opcodes {
    private static final Map<String, List<String>> ENTRYPOINTS = Map.of("main", new ArrayList<>(), "client", new ArrayList<>());
    private static final Map<String, List<ClassNode>> MIXINS = new HashMap<>();
    private static final Map<String, JsonObject> REFMAPS = new HashMap<>();

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            JsonObject mod = json(url.openStream());
            ENTRYPOINTS.forEach((kind, names) -> strings(mod.getAsJsonObject("entrypoints"), kind).forEach(names::add));
            for (String configName : strings(mod, "mixins")) {
                JsonObject config = json(ClassLoader.getSystemResourceAsStream(configName));
                JsonObject refmap = json(ClassLoader.getSystemResourceAsStream(config.get("refmap").getAsString())).getAsJsonObject("mappings");
                for (String name : strings(config, "mixins", "client")) {
                    ClassNode mixin = new ClassNode();
                    new ClassReader(ClassLoader.getSystemResourceAsStream((config.get("package").getAsString() + "." + name).replace('.', '/') + ".class")).accept(mixin, 0);
                    REFMAPS.put(mixin.name, refmap.getAsJsonObject(mixin.name));
                    for (Object target : (List<?>) annotation(mixin.invisibleAnnotations, "Mixin").get("value")) {
                        MIXINS.computeIfAbsent(((Type) target).getInternalName(), key -> new ArrayList<>()).add(mixin);
                    }
                }
            }
        }
        instrumentation.addTransformer(new FabricLoaderImpl());
    }

    public static void start() throws ReflectiveOperationException {
        for (String name : ENTRYPOINTS.get("main")) ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        for (String name : ENTRYPOINTS.get("client")) ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (!MIXINS.containsKey(className)) return null;
        try {
            ClassNode target = new ClassNode();
            new ClassReader(bytes).accept(target, 0);
            for (ClassNode mixin : MIXINS.get(className)) weave(target, mixin);
            ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
            target.accept(writer);
            return writer.toByteArray();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void weave(ClassNode target, ClassNode mixin) {
        ClassNode copy = new ClassNode();
        mixin.accept(new ClassRemapper(copy, new SimpleRemapper(mixin.name, target.name)));
        for (MethodNode handler : copy.methods) {
            if (handler.name.equals("<init>")) continue;
            target.methods.add(handler);
            Map<String, Object> inject = annotation(handler.invisibleAnnotations, "injection/Inject");
            if (inject == null) continue;
            String at = (String) ((AnnotationNode) inject.get("at")).values.get(1);
            for (Object method : (List<?>) inject.get("method")) {
                String ref = REFMAPS.get(mixin.name).get((String) method).getAsString();
                MethodNode into = target.methods.stream().filter(m -> ref.endsWith(";" + m.name + m.desc)).findFirst().orElseThrow();
                List<AbstractInsnNode> points = new ArrayList<>();
                for (AbstractInsnNode insn : into.instructions) if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) points.add(insn);
                if (at.equals("HEAD")) points = List.of(into.instructions.getFirst());
                if (at.equals("TAIL")) points = points.subList(points.size() - 1, points.size());
                for (AbstractInsnNode point : points) into.instructions.insertBefore(point, call(target.name, into, handler, at.equals("HEAD") && inject.get("cancellable") == Boolean.TRUE));
            }
        }
    }

    /** Calls the handler with the method's arguments and a new CallbackInfo; a cancelled HEAD call returns its value. */
    private static InsnList call(String owner, MethodNode method, MethodNode handler, boolean cancellable) {
        Type returns = Type.getReturnType(method.desc);
        Type info = Type.getObjectType("org/spongepowered/asm/mixin/injection/callback/CallbackInfo" + (returns == Type.VOID_TYPE ? "" : "Returnable"));
        MethodNode code = new MethodNode();
        GeneratorAdapter generator = new GeneratorAdapter(code, method.access, method.name, method.desc);
        int local = generator.newLocal(info);
        generator.newInstance(info);
        generator.dup();
        generator.push(method.name);
        generator.push(cancellable);
        generator.invokeConstructor(info, Method.getMethod("void <init>(String, boolean)"));
        generator.storeLocal(local);
        generator.loadThis();
        generator.loadArgs();
        generator.loadLocal(local);
        generator.visitMethodInsn(INVOKESPECIAL, owner, handler.name, handler.desc, false);
        if (cancellable) {
            Label proceed = new Label();
            generator.loadLocal(local);
            generator.invokeVirtual(info, Method.getMethod("boolean isCancelled()"));
            generator.ifZCmp(GeneratorAdapter.EQ, proceed);
            if (returns != Type.VOID_TYPE) {
                generator.loadLocal(local);
                generator.invokeVirtual(info, Method.getMethod("Object getReturnValue()"));
                generator.unbox(returns);
            }
            generator.returnValue();
            generator.mark(proceed);
            code.instructions.add(new FrameNode(F_SAME, 0, null, 0, null));
        }
        return code.instructions;
    }

    /** The values of a Mixin annotation by name, or null when it is absent. */
    private static Map<String, Object> annotation(List<AnnotationNode> annotations, String name) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            Map<String, Object> values = new HashMap<>();
            for (int i = 0; i < annotation.values.size(); i += 2) values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
            if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")) return values;
        }
        return null;
    }

    private static List<String> strings(JsonObject object, String... keys) {
        List<String> strings = new ArrayList<>();
        for (String key : keys) if (object.has(key)) object.getAsJsonArray(key).forEach(element -> strings.add(element.getAsString()));
        return strings;
    }

    private static JsonObject json(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
