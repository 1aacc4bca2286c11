// Stands in for the add-on Reflection library: creates objects, reads fields and calls methods by
// name with java.lang.reflect. Type names such as "java.lang.int" stand for primitive types.
// Written from the app's calls.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	/** The object that GetField and RunMethod4 work on. */
	public Object Target;

	/** A new object of the class, made with its constructor without parameters. */
	public Object CreateObject(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	public Context GetContext(BA ba) {
		return ba.context;
	}

	/** The value of Target's field (declared by its class or a superclass, of any access). */
	public Object GetField(String name) throws Exception {
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(Target.getClass().getName() + "." + name);
	}

	/** Calls Target's method with the given arguments of the given types. */
	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] t = classes(types);
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				return invoke(c.getDeclaredMethod(method, t), Target, args);
			} catch (NoSuchMethodException e) {
				// look in the superclass
			}
		}
		throw new NoSuchMethodException(Target.getClass().getName() + "." + method);
	}

	/** Calls a static method of the class with the given arguments of the given types. */
	public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
		return invoke(Class.forName(className).getMethod(method, classes(types)), null, args);
	}

	private static Object invoke(Method m, Object target, Object[] args) throws Exception {
		m.setAccessible(true);
		try {
			return m.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof Exception)
				throw (Exception) cause;
			throw (Error) cause;
		}
	}

	private static Class<?>[] classes(String[] types) throws ClassNotFoundException {
		Class<?>[] c = new Class<?>[types == null ? 0 : types.length];
		for (int i = 0; i < c.length; i++)
			c[i] = classOf(types[i]);
		return c;
	}

	private static Class<?> classOf(String name) throws ClassNotFoundException {
		String n = name.startsWith("java.lang.") ? name.substring("java.lang.".length()) : name;
		switch (n) {
		case "int":
			return int.class;
		case "boolean":
			return boolean.class;
		default:
			return Class.forName(name);
		}
	}
}
