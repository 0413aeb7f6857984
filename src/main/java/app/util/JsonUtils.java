/*
 * Converts between JSON text and Java objects through one shared, statically configured Gson
 * instance, and turns each failure into a logged error and a fallback result instead of a thrown
 * exception. Methods that take a string wrap it in a lenient JsonReader, pass it to Gson with a
 * Class, Type or TypeToken target, and close the reader in a finally block. List and map readers
 * never return null, while bean readers return null on empty input or failure. The two array
 * readers convert element by element, so one bad item is dropped without losing the rest.
 */
package app.util;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * JSON 工具类.
 */
public class JsonUtils {

	/**
	 * Every method reads this public, non-final field, so reassigning it changes them all. Date
	 * fields are written and read as "yyyy-MM-dd HH:mm:ss", and serializeNulls writes null fields
	 * as JSON null instead of leaving them out.
	 */
	public static Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").serializeNulls().create();


	/**
	 * 把 bean 对象转换为 json 字符串.
	 *
	 * @param object bean 对象
	 * @return json 字符串
	 */
	public static String toJson(Object object) {
		String json = null;
		// A null object gives a null result, the same as a failed conversion, so callers cannot
		// tell the two apart.
		if (gson != null && object != null) {
			try {
				json = gson.toJson(object);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("GsonString OOM: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("GsonString error: " + e.getMessage());
			}
		}
		return json;
	}

	/**
	 * 把 json 字符串转换为数组对象.
	 *
	 * @param gsonString 数组 json 字符串
	 * @param cls        数组内对象类型
	 * @param <T>        泛型参数
	 * @return 数组对象
	 */
	public static <T> ArrayList<T> fromJsonToArrayList(String gsonString, Class<T> cls) {

		// The list is created up front so that every exit path, including empty input and each
		// failure, returns a non-null list.
		ArrayList<T> list = new ArrayList<>();
		if (gson != null && !TextUtils.isEmpty(gsonString) && cls != null) {

			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(gsonString));
				jsonReader.setLenient(true);

				// A top-level value that is not an array throws here. For example "{}" is caught
				// below and gives an empty list.
				Iterable<JsonElement> jsonArray = JsonParser.parseReader(jsonReader).getAsJsonArray();
				for (JsonElement jsonElement : jsonArray) {
					// Each element is converted on its own. With Bean.class and
					// [{"id":1},"x",{"id":2}], the string "x" fails and is only logged, so the
					// list keeps two beans. JSON null elements come back as null and are skipped.
					try {
						T t = gson.fromJson(jsonElement, cls);
						if (t != null) list.add(t);
					} catch (Exception e) {
						LogUtils2.error("GsonToArrayList item parse error: " + e.getMessage());
					}
				}
			} catch (OutOfMemoryError e) {
				LogUtils2.error("GsonToArrayList OOM: " + e.getMessage());
				// After running out of memory, any items already added are discarded. Other
				// exceptions keep whatever was collected.
				list.clear();
			} catch (Exception e) {
				LogUtils2.error("GsonToArrayList error: " + e.getMessage());
			} finally {
				// The reader is closed whether parsing succeeded or failed, and a close error is
				// only logged.
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}
		return list;
	}

	/**
	 * 把 json 字符串转换为数据 bean 对象.
	 *
	 * @param gsonString 数据 bean 对象 json 字符串
	 * @param cls        对象类型
	 * @param <T>        泛型参数
	 * @return 对象
	 */
	public static <T> T fromJsonToBean(String gsonString, Class<T> cls) {
		// Stays null for empty input, a null class, a JSON null literal or any failure.
		T t = null;
		if (gson != null && !TextUtils.isEmpty(gsonString) && cls != null) {

			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(gsonString));
				jsonReader.setLenient(true);
				t = gson.fromJson(jsonReader, cls);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("GsonToBean OOM: " + e.getMessage());
			} catch (JsonSyntaxException e) {
				LogUtils2.error("GsonToBean JsonSyntaxException: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("GsonToBean error: " + e.getMessage());
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}

		return t;
	}

	/**
	 * 把 json 字符串转换为 list 数组对象.
	 *
	 * @param gsonString 数组 json 字符串
	 * @param cls        数组内对象类型
	 * @param <T>        泛型参数
	 * @return 数组对象
	 */
	public static <T> List<T> fromJsonToList(String gsonString, Class<T> cls) {
		// Same element-by-element conversion as fromJsonToArrayList, declared with the List
		// interface.
		List<T> list = new ArrayList<>();
		if (gson != null && !TextUtils.isEmpty(gsonString) && cls != null) {
			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(gsonString));
				jsonReader.setLenient(true);

				Iterable<JsonElement> jsonArray = JsonParser.parseReader(jsonReader).getAsJsonArray();
				for (JsonElement jsonElement : jsonArray) {
					try {
						T t = gson.fromJson(jsonElement, cls);
						if (t != null) list.add(t);
					} catch (Exception e) {
						LogUtils2.error("GsonToList item parse error: " + e.getMessage());
					}
				}
			} catch (OutOfMemoryError e) {
				LogUtils2.error("GsonToList OOM: " + e.getMessage());
				list.clear();
			} catch (Exception e) {
				LogUtils2.error("GsonToList error: " + e.getMessage());
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}
		return list;
	}

	/**
	 * 把 json 字符串转换为 MAP list 数组对象.
	 *
	 * @param gsonString Map 数组 json 字符串
	 * @param <T>        泛型参数
	 * @return 数组对象
	 */
	public static <T> List<HashMap<String, T>> fromJsonToListMaps(String gsonString) {
		List<HashMap<String, T>> list = null;
		if (gson != null && !TextUtils.isEmpty(gsonString)) {

			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(gsonString));
				jsonReader.setLenient(true);

				// T is a type variable erased at runtime, so the caller's choice of T does not
				// guide how map values are built.
				Type type = new TypeToken<List<HashMap<String, T>>>() {
				}.getType();
				list = gson.fromJson(jsonReader, type);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("GsonToListMaps OOM: " + e.getMessage());
				// Any failure gives an empty list, not a partly filled one.
				list = new ArrayList<>();
			} catch (Exception e) {
				LogUtils2.error("GsonToListMaps error: " + e.getMessage());
				list = new ArrayList<>();
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}

		// Covers empty input and a top-level JSON null literal, for which Gson returns null.
		if (list == null) {
			list = new ArrayList<>();
		}
		return list;
	}

	/**
	 * 将Bean转成json.
	 *
	 * @param bean bean
	 * @return json 字符串
	 */
	public static String beanToJson(Object bean) {
		// Same behaviour as toJson: null in, or any failure, gives null.
		String json = null;
		if (gson != null && bean != null) {
			try {
				json = gson.toJson(bean);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("beanToJson OOM: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("beanToJson error: " + e.getMessage());
			}
		}
		return json;
	}

	/**
	 * 将json转成bean.
	 *
	 * @param cls bean 的 class
	 */
	public static <T> T fromJsonElement(JsonElement json, Class<T> cls) {
		T value = null;
		if (gson != null) {
			try {
				// Exceptions are swallowed without logging, unlike the other methods, so a failure
				// looks the same as a JSON null.
				value = gson.fromJson(json, cls);
			} catch (Exception ignored) {
			}
		}
		return value;
	}

	/**
	 * 将json转成bean.
	 *
	 * @param json json 字符串
	 * @param type TypeToken
	 * @param <T>  泛型参数
	 * @return bean 对象
	 */
	public static <T> T fromJsonWithTypeToken(String json, TypeToken<T> type) {
		T t = null;
		if (gson != null && !TextUtils.isEmpty(json) && type != null) {

			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(json));
				jsonReader.setLenient(true);
				// The TypeToken keeps the full generic type. For example, new
				// TypeToken<List<User>>(){} produces a List whose elements are User objects.
				t = gson.fromJson(jsonReader, type.getType());
			} catch (OutOfMemoryError e) {
				LogUtils2.error("getBean OOM: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("getBean error: " + e.getMessage());
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}

		return t;
	}


	/**
	 * T is inferred at the call site and is not checked against type, so a mismatch shows up as a
	 * ClassCastException where the caller assigns the result.
	 */
	public static <T> T fromJsonWithType(String json, Type type) {
		T t = null;
		if (gson != null && !TextUtils.isEmpty(json) && type != null) {

			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(json));
				jsonReader.setLenient(true);
				t = gson.fromJson(jsonReader, type);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("getBean OOM: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("getBean error: " + e.getMessage());
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}

		return t;
	}

	/**
	 * 将gsonString转化为map.
	 *
	 * @param gsonString gsonString
	 * @return HashMap HashMap<String, T>
	 */
	public static <T> HashMap<String, T> fromJsonToHashMap(String gsonString) {
		HashMap<String, T> maps = null;
		if (gson != null && !TextUtils.isEmpty(gsonString)) {
			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(gsonString));
				jsonReader.setLenient(true);
				// As in fromJsonToListMaps, the erased T does not guide how values are built. A
				// failure or a JSON null gives an empty map.
				Type type = new TypeToken<HashMap<String, T>>() {
				}.getType();
				maps = gson.fromJson(jsonReader, type);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("gsonToMaps OOM: " + e.getMessage());
				maps = new HashMap<>();
			} catch (Exception e) {
				LogUtils2.error("gsonToMaps error: " + e.getMessage());
				maps = new HashMap<>();
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}
		if (maps == null) {
			maps = new HashMap<>();
		}
		return maps;
	}


	/**
	 * 判断json字符串的格式.
	 *
	 * @param json json 字符串
	 * @return 是否是 json 字符串
	 */
	public static boolean isJson(String json) {
		// Null and empty strings are rejected before any parsing.
		if (TextUtils.isEmpty(json)) return false;

		json = json.trim();
		// A cheap pre-check: "  [1]" passes after trimming, while "abc", and also bare JSON values
		// such as 123 or "s", give false without being parsed.
		if (!(json.startsWith("{") || json.startsWith("["))) return false;

		JsonReader jsonReader = null;
		try {
			jsonReader = new JsonReader(new StringReader(json));
			jsonReader.setLenient(true);
			// A parse that completes with a value means the text is JSON
			Object test = gson.fromJson(jsonReader, Object.class);
			// For example "{}" parses to an empty map, which is non-null, so the result is true.
			// An unterminated "[" throws and reaches the Exception branch.
			return test != null;
		} catch (OutOfMemoryError e) {
			LogUtils2.error("isJson OOM: " + e.getMessage());
		} catch (Exception e) {
			// A failure of the parse above reaches this branch, so the text is not JSON. An
			// out-of-memory error falls through to the false result below.
			return false;
		} finally {
			if (jsonReader != null) {
				try {
					jsonReader.close();
				} catch (Exception e) {
					LogUtils2.error("Close JsonReader error: " + e.getMessage());
				}
			}
		}

		// Reached only after the out-of-memory branch, because every other path returns earlier.
		return false;
	}





	/**
	 * 将json转成bean.
	 *
	 * @param json json 字符串
	 * @param cls  bean 的 class
	 */
	public static <T> T parseJsonToBean(String json, Class<T> cls) {
		// Same contract as fromJsonToBean: null for empty input, a null class, a JSON null or any
		// failure.
		T t = null;
		if (gson != null && !TextUtils.isEmpty(json) && cls != null) {
			JsonReader jsonReader = null;
			try {
				jsonReader = new JsonReader(new StringReader(json));
				jsonReader.setLenient(true);
				t = gson.fromJson(jsonReader, cls);
			} catch (OutOfMemoryError e) {
				LogUtils2.error("jsonToBean OOM: " + e.getMessage());
			} catch (Exception e) {
				LogUtils2.error("jsonToBean error: " + e.getMessage());
			} finally {
				if (jsonReader != null) {
					try {
						jsonReader.close();
					} catch (Exception e) {
						LogUtils2.error("Close JsonReader error: " + e.getMessage());
					}
				}
			}
		}

		return t;
	}




}
