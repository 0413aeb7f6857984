package app.device2

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Base64
import androidx.core.content.ContextCompat
import app.tracking.NetworkReporter
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern
import okhttp3.internal.closeQuietly

object DeviceInfo {

    /**
     * Runs the collectors in a fixed order, so the keys appear in the JSON in that order. Each
     * collector handles its own exceptions, so one failing section does not stop the others or the
     * upload.
     */
    fun report(context: Context) {
        val json = JsonObject()
        addBuild(json)
        addCpu(json)
        addDisplay(json, context)
        addSystem(json)
        addBattery(json, context)
        addNetwork(json, context)
        addMemory(json, context)
        addSensors(json, context)
        addFeatures(json, context)

        val jsonString = Gson().toJson(json)

        // NO_WRAP keeps the Base64 text on a single line with no line breaks. The JSON bytes use
        // the platform default charset, which is UTF-8 on Android.
        val base64Bytes = Base64.encodeToString(jsonString.toByteArray(), Base64.NO_WRAP)


        // Runs synchronously on the calling thread. start3 is the entry point that moves this work
        // off the caller's thread.
        NetworkReporter.instance.reportDeviceInfo(base64Bytes)
    }


    private fun addBuild(json: JsonObject) {
        try {
            val build = JsonObject()
            build.addProperty("brand", Build.BRAND)
            build.addProperty("model", Build.MODEL)
            build.addProperty("product", Build.PRODUCT)
            build.addProperty("release", Build.VERSION.RELEASE)
            build.addProperty("sdk", Build.VERSION.SDK_INT)
            build.addProperty("id", Build.ID)
            build.addProperty("board", Build.BOARD)
            build.addProperty("bootloader", Build.BOOTLOADER)
            build.addProperty("device", Build.DEVICE)

            // Each ABI list becomes one comma-joined string, for example
            // ["arm64-v8a","armeabi-v7a"] becomes "arm64-v8a,armeabi-v7a". An empty array becomes
            // "".
            build.addProperty("32_abis", joinArray(Build.SUPPORTED_32_BIT_ABIS))
            build.addProperty("64_abis", joinArray(Build.SUPPORTED_64_BIT_ABIS))
            build.addProperty("abis", joinArray(Build.SUPPORTED_ABIS))
            build.addProperty("abi", Build.CPU_ABI)
            build.addProperty("abi2", Build.CPU_ABI2)
            build.addProperty("fingerprint", Build.FINGERPRINT)
            build.addProperty("manufacturer", Build.MANUFACTURER)
            build.addProperty("incremental", Build.VERSION.INCREMENTAL)
            json.add("BUILD", build)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addCpu(json: JsonObject) {
        try {
            val cpu = JsonObject()
            cpu.addProperty("coreNum",  getCpuCount())
            cpu.addProperty("name", getCpuHardware())
            json.add("CPU", cpu)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun addDisplay(json: JsonObject, context: Context) {
        try {
            val display = JsonObject()
            val metrics = context.getResources().getDisplayMetrics()
            display.addProperty("widthPixels", metrics.widthPixels)
            display.addProperty("heightPixels", metrics.heightPixels)
            display.addProperty("density", metrics.density)
            display.addProperty("densityDpi", metrics.densityDpi)
            json.add("DISPLAY", display)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If PackageManager throws, the section holds only an "exception" entry with the message,
     * instead of being left out.
     */
    private fun addFeatures(json: JsonObject, context: Context) {
        val feature = JsonObject()
        try {
            val pm: PackageManager = context.getPackageManager()
            feature.addProperty("camera",pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY))
            feature.addProperty("camera_flash" ,pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH ))
            feature.addProperty("bluetooth" ,pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH ))
            feature.addProperty("microphone" ,pm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE ))
            feature.addProperty("nfc" ,pm.hasSystemFeature(PackageManager.FEATURE_NFC ))
        }catch (e: Exception) {
            feature.addProperty("exception", e.message)
        }

        json.add("FEATURE ", feature)
    }

    private fun addBattery(json: JsonObject, context: Context) {
        val battery = JsonObject()
        try {
            val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            // BatteryManager.isCharging exists only from API 23 (M). On older devices the section
            // has only "capacity".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                battery.addProperty("isCharging",bm.isCharging)
            }
            // Capacity is the remaining charge as a percentage. Some devices return Long.MIN_VALUE
            // when the property is unsupported.
            battery.addProperty("capacity", bm.getLongProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY))
        } catch (e: Exception) {
            e.printStackTrace()
            battery.addProperty("exception", e.message)
        }
        json.add("BATTERY", battery)

    }



    private fun addNetwork(json: JsonObject, context: Context) {
        val network = JsonObject()
        try {
            // Without ACCESS_NETWORK_STATE, the section records a denial message rather than
            // letting the platform throw.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networks = connectivityManager.allNetworks
                // Every network writes to the same "type" and "name" keys. Only the last network
                // in allNetworks remains, and none remain when the list is empty.
                for (net in networks) {
                    val networkInfo = connectivityManager.getNetworkInfo(net)
                    // networkInfo may be null for a network that has just disappeared. The safe
                    // call then stores a JSON null.
                    network.addProperty("type",  networkInfo?.type)
                    network.addProperty("name",  networkInfo?.typeName)
                }

                val netInfo = connectivityManager.activeNetworkInfo
                // There is no active network when the device is offline, so the "active_*" keys
                // are left out.
                if (netInfo != null) {
                    network.addProperty("active_type", netInfo.type)
                    network.addProperty("active_name", netInfo.typeName)


                }

            } else {
                network.addProperty("exception","permission dined")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            network.addProperty("exception",e.message)
        }
        json.add("NETWORK", network)
    }



    private fun addMobile(json: JsonObject, context: Context) {
        val mobile = JsonObject()
        try {
            // Above API 29, line1Number needs READ_PHONE_NUMBERS in addition to READ_PHONE_STATE.
            // That is why this branch has a second check and the older branch does not.
            if (Build.VERSION.SDK_INT > 29) {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    addSimInfo(mobile, telephonyManager)
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.READ_PHONE_NUMBERS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        mobile.addProperty("number", telephonyManager.line1Number)
                    } else {
                        mobile.addProperty("number", "permission dined android 30")
                    }
                } else {
                    mobile.addProperty("read_phone_state", "permission dined android 30")
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val telephonyManager =
                        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    addSimInfo(mobile, telephonyManager)
                    mobile.addProperty("number", telephonyManager.line1Number)
                } else {
                    mobile.addProperty("reason","permission dined ")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mobile.addProperty("exception", e.message)
        }
        json.add("MOBILE", mobile)
    }

    /**
     * The caller must already hold READ_PHONE_STATE.
     */
    private fun addSimInfo(mobile: JsonObject, telephonyManager: TelephonyManager) {
        mobile.addProperty("simCountryIso",telephonyManager.simCountryIso)
        mobile.addProperty("simOperator",telephonyManager.simOperator)
        mobile.addProperty("simOperatorName",telephonyManager.simOperatorName)
        mobile.addProperty("simState",telephonyManager.simState)
    }

    private fun addSensors(json: JsonObject, context: Context) {
        val sensors = JsonObject()
        try {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

            // "size" counts every sensor on the device. The flags below say only whether a default
            // sensor of each type exists.
            val sensorList: List<Sensor> = sensorManager.getSensorList(Sensor.TYPE_ALL)
            sensors.addProperty("size", sensorList.size)

            sensors.addProperty("accelerometer", sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null)
            sensors.addProperty("ambient_temperature", sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE) != null)
            sensors.addProperty("gyroscope", sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null)
            sensors.addProperty("pressure", sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) != null)
            sensors.addProperty("heart_rate", sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE) != null)
            sensors.addProperty("relative_humidity", sensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY) != null)

        } catch (e: Exception) {
            sensors.addProperty("exception", e.message)
        }

        json.add("SENSOR ", sensors)
    }

    private fun addMemory(json: JsonObject, context: Context) {
        val memory = JsonObject()
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            am.getMemoryInfo(memInfo)
            // Converts bytes to binary gigabytes with two decimals. For example, 4294967296 bytes
            // becomes "4.00". String.format uses the default locale, so the decimal separator may
            // be a comma.
            val ns = String.format("%.2f" ,memInfo.totalMem/(1024 * 1024 * 1024.0))
            memory.addProperty("total", ns)
            memory.addProperty("available", String.format("%.2f" ,memInfo.availMem/(1024 * 1024 * 1024.0)))
            memory.addProperty("threshold", String.format("%.2f" ,memInfo.threshold/(1024 * 1024 * 1024.0)))
            memory.addProperty("unit", "GB")
        } catch (e: Exception) {
            memory.addProperty("exception", e.message)
        }
        json.add("MEMORY ", memory)
    }

    private fun addSystem(json: JsonObject) {
        val system = JsonObject()
        try {
            val locale = Locale.getDefault()
            system.addProperty("country",locale.country)
            system.addProperty("displayLanguage",locale.displayLanguage)
            system.addProperty("language",locale.language)
            // StatFs is queried only when external storage is mounted. Otherwise the section has
            // only locale data and "isMounted" set to "false".
            val diskAvailable = (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState())
            system.addProperty("isMounted",diskAvailable.toString())
            if (diskAvailable) {
                val stat = StatFs(Environment.getExternalStorageDirectory().path)
                val ns = String.format("%.2f" ,stat.totalBytes/(1024 * 1024 * 1024.0))
                system.addProperty("total", ns)
                // freeBytes includes blocks reserved for the system, so it can be larger than what
                // an app can actually use.
                val as_ = String.format("%.2f" ,stat.freeBytes/(1024 * 1024 * 1024.0)) // 剩余可用空间
                system.addProperty("available", as_)
                system.addProperty("unit", "GB")

            }
        } catch (e: Exception) {
            e.printStackTrace()
            system.addProperty("exception", e.message)
        }
        json.add("SYSTEM", system)

    }




    /**
     * Appends a comma after every entry, then deletes the final one. The isNotEmpty guard avoids
     * deleteCharAt(-1) on an empty array.
     */
    private fun joinArray(abis: Array<String>): String {
        val stringBuffer = StringBuffer()
        if (abis.isNotEmpty()) {
            for(abi in abis) {
                stringBuffer.append(abi)
                stringBuffer.append(",")
            }

            stringBuffer.deleteCharAt(stringBuffer.lastIndex)
        }

        return stringBuffer.toString()
    }
    /**
     * Counts entries named cpu0, cpu1 and so on in sysfs. Names such as "cpufreq" or "cpuidle" do
     * not match. If listFiles returns null, the exception is caught and the result is 0.
     */
    fun getCpuCount(): Int {
        return try {
            val file = File("/sys/devices/system/cpu/")
            val files = file.listFiles { pathname -> isCpuFile(pathname) }
            files.size
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

    }

    fun getCpuHardware(): String? {
        var inputStream: InputStream? = null
        var process: Process? = null
        val out = ByteArrayOutputStream()
        var result: String? = null
        try {
            // Reads /proc/cpuinfo through a child process. The process is never waited on; it is
            // destroyed in finally. Reading stops at end of stream.
            val pb = ProcessBuilder(listOf("/system/bin/cat", "/proc/cpuinfo"))

            process = pb.start()
            inputStream = process.inputStream

            var len = 0
            val buffer = ByteArray(1024)

            // Copies the stream in 1 KB chunks until read returns -1.
            while (inputStream.read(buffer).also { len = it } != -1) {
                out.write(buffer, 0, len)
            }
            val hardware = out.toString("UTF-8")
            val array = hardware.split("\n")
            val string = StringBuffer()
            val ls = ArrayList<String>()
            for (s in array) {
                if(!TextUtils.isEmpty(s)){
                    ls.add(s)
                }
            }

            for(s in ls){
                // Splits each line on ":". split[0] has its tabs removed and is compared
                // case-insensitively with "hardware". split[1] keeps its leading space.
                val split = s.split(":")
                if("Hardware".lowercase(Locale.ROOT) == split[0].replace("\t", "").lowercase(Locale.ROOT)){
                    // A matching line with no ":" would leave split[1] out of range. The general
                    // catch then leaves result as null.
                    string.append(split[1])
                    // Each match is followed by a tab, so one "Hardware" line gives " <value>\t".
                    // The result is "" when no line matches, and null if the read fails.
                    string.append("\t")
                }

            }
            result  = string.toString()

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing happens in finally, so the streams are released even when reading or parsing
            // throws.
            out.closeQuietly()
            inputStream?.closeQuietly()
            process?.errorStream?.closeQuietly()
            process?.destroy()
        }

        return result

    }

    fun isCpuFile(pathname: File): Boolean {
        // Pattern.matches requires the whole name to match, so a name like "cpu0x" is rejected.
        return Pattern.matches("cpu[0-9]+", pathname.name)
    }

    /**
     * A null context returns without doing anything. Otherwise report runs on a new, unnamed
     * thread, and each call starts another thread.
     */
    fun start3(context: Context?) {
        if (context == null) return
        val thread = Thread {
            report(context)
        }
        thread.start()
    }


}
