// Stand-in for LiteOrm (com.litesuits.orm), written for this project: a small SQLite object store on android.database.sqlite.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One database file in the app's databases directory. Each class is a table (named by @Table, else by the class's
 * simple name) whose columns are the class's fields (named by @Column, else by the field name); the table is created
 * when it is absent. A @PrimaryKey(AUTO_INCREMENT) key left at 0 is assigned by the database and set back on the object.
 */
public class LiteOrm {
    private static final String TAG = "LiteOrm";

    private final SQLiteDatabase db;
    private final Set<String> checkedTables = new HashSet<>();
    private final Map<Class<?>, Entity> entities = new HashMap<>();
    private boolean debugged;

    private LiteOrm(SQLiteDatabase db) {
        this.db = db;
    }

    /** Opens (or creates) the database file dbName in the app's databases directory. */
    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    /** Logs each SQL statement when on. */
    public void setDebugged(boolean debugged) {
        this.debugged = debugged;
    }

    /** Inserts a new row; returns its row id, or -1 on failure. */
    public synchronized long insert(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_NONE);
    }

    /** Inserts the row, or replaces the row with the same key. Returns the row id, or -1 on failure. */
    public synchronized long save(Object entity) {
        return write(entity, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** Deletes the rows of the given objects by their keys; returns how many rows went. */
    public synchronized int delete(Collection<?> collection) {
        int count = 0;
        for (Object entity : collection) {
            Entity e = entityOf(entity.getClass());
            if (e.key == null) {
                continue;
            }
            ensureTable(e);
            log("DELETE FROM " + e.table + " WHERE " + e.columns.get(e.key) + "=?");
            count += db.delete(e.table, e.columns.get(e.key) + "=?", new String[]{String.valueOf(get(e.key, entity))});
        }
        return count;
    }

    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Entity e = entityOf(builder.getQueryClass());
        ensureTable(e);
        String sql = "SELECT * FROM " + e.table + (builder.getWhere().isEmpty() ? "" : " WHERE " + builder.getWhere());
        log(sql);
        ArrayList<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, builder.getWhereArgs());
        try {
            while (cursor.moveToNext()) {
                T item = builder.getQueryClass().cast(newInstance(builder.getQueryClass()));
                for (Map.Entry<Field, String> column : e.columns.entrySet()) {
                    int index = cursor.getColumnIndex(column.getValue());
                    if (index >= 0) {
                        read(cursor, index, column.getKey(), item);
                    }
                }
                list.add(item);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private long write(Object entity, int conflict) {
        Entity e = entityOf(entity.getClass());
        ensureTable(e);
        ContentValues values = new ContentValues();
        for (Map.Entry<Field, String> column : e.columns.entrySet()) {
            Object value = get(column.getKey(), entity);
            if (column.getKey() == e.key && isUnset(value)) {
                continue;
            }
            put(values, column.getValue(), value);
        }
        log((conflict == SQLiteDatabase.CONFLICT_REPLACE ? "REPLACE INTO " : "INSERT INTO ") + e.table + " " + values);
        long rowId = db.insertWithOnConflict(e.table, null, values, conflict);
        if (rowId != -1 && e.key != null && isUnset(get(e.key, entity))) {
            set(e.key, entity, e.key.getType() == long.class || e.key.getType() == Long.class ? (Object) rowId : (Object) (int) rowId);
        }
        return rowId;
    }

    private static boolean isUnset(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() == 0);
    }

    /**
     * An existing table is never changed here, because CREATE TABLE IF NOT EXISTS does nothing
     * once the table is there. A field added to the class later therefore gets no column, unlike
     * LiteOrm, which adds the missing columns. Writing such a class then fails, so insert and save
     * return -1, and query leaves that field at its default, since getColumnIndex gives -1.
     */
    private void ensureTable(Entity e) {
        if (checkedTables.contains(e.table)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(e.table).append(" (");
        boolean first = true;
        for (Map.Entry<Field, String> column : e.columns.entrySet()) {
            if (!first) {
                sql.append(", ");
            }
            first = false;
            sql.append(column.getValue()).append(' ').append(sqlType(column.getKey().getType()));
            if (column.getKey() == e.key) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            }
        }
        sql.append(')');
        log(sql.toString());
        db.execSQL(sql.toString());
        checkedTables.add(e.table);
    }

    private Entity entityOf(Class<?> clazz) {
        Entity e = entities.get(clazz);
        if (e == null) {
            e = new Entity();
            Table table = clazz.getAnnotation(Table.class);
            e.table = table != null ? table.value() : clazz.getSimpleName();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                        continue;
                    }
                    field.setAccessible(true);
                    Column column = field.getAnnotation(Column.class);
                    e.columns.put(field, column != null ? column.value() : field.getName());
                    if (field.getAnnotation(PrimaryKey.class) != null) {
                        e.key = field;
                    }
                }
            }
            entities.put(clazz, e);
        }
        return e;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return "BLOB";
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof Boolean) {
            values.put(column, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            values.put(column, ((Number) value).intValue());
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            values.put(column, ((Number) value).doubleValue());
        } else if (value instanceof String || value instanceof Character) {
            values.put(column, value.toString());
        } else if (value instanceof byte[]) {
            values.put(column, (byte[]) value);
        } else if (value instanceof Serializable) {
            values.put(column, serialize(value));
        } else {
            values.putNull(column);
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object target) {
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                set(field, target, null);
            }
            return;
        }
        Object value;
        if (type == int.class || type == Integer.class) {
            value = cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            value = cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            value = cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            value = (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            value = cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            value = cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            value = cursor.getDouble(index);
        } else if (type == String.class) {
            value = cursor.getString(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            value = s.isEmpty() ? '\0' : s.charAt(0);
        } else if (type == byte[].class) {
            value = cursor.getBlob(index);
        } else {
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_BLOB:
                    value = deserialize(cursor.getBlob(index));
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    value = cursor.getLong(index);
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    value = cursor.getDouble(index);
                    break;
                default:
                    value = cursor.getString(index);
            }
            if (value != null && !type.isInstance(value)) {
                return;
            }
        }
        set(field, target, value);
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> chosen = null;
            for (Constructor<?> c : clazz.getDeclaredConstructors()) {
                if (chosen == null || c.getParameterTypes().length < chosen.getParameterTypes().length) {
                    chosen = c;
                }
            }
            chosen.setAccessible(true);
            Class<?>[] types = chosen.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = defaultValue(types[i]);
            }
            return chosen.newInstance(args);
        } catch (Exception ex) {
            throw new RuntimeException("cannot create " + clazz.getName(), ex);
        }
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static byte[] serialize(Object value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            return bytes.toByteArray();
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    private static Object deserialize(byte[] data) {
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            return null;
        }
    }

    private void log(String message) {
        if (debugged) {
            Log.i(TAG, message);
        }
    }

    private static class Entity {
        String table;
        Field key;
        final Map<Field, String> columns = new LinkedHashMap<>();
    }
}
