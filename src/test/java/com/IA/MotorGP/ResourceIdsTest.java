package com.IA.MotorGP;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** aapt's ids for the shipped resources must equal the ids the code was compiled with (R.java). */
public class ResourceIdsTest {

	@Test
	public void aaptIdsEqualRJava() throws Exception {
		Map<String, Integer> fromAapt = new TreeMap<String, Integer>();
		for (String line : Files.readAllLines(Paths.get("target/aapt/R.txt"))) {
			String[] f = line.trim().split(" ");	// int drawable biao1 0x7f020000
			fromAapt.put(f[1] + "." + f[2], Integer.decode(f[3]));
		}
		Map<String, Integer> fromJava = new TreeMap<String, Integer>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			for (Field field : type.getDeclaredFields()) {
				fromJava.put(type.getSimpleName() + "." + field.getName(), field.getInt(null));
			}
		}
		assertEquals(fromJava, fromAapt);
	}
}
