/*
 * Builds and serves a local SQLite table of Bengali question-and-answer texts, each row holding an
 * id, a favorite flag, the question text and its answer. The constructor only records the database
 * name and schema version. The first getReadableDatabase call, made by either query method, makes
 * SQLiteOpenHelper open the file and run onCreate for a new database or onUpgrade when the stored
 * version is older. onCreate creates the table and seeds every row. onUpgrade discards the table
 * and reruns onCreate. Both query methods read the same dhadha_content table, one returning every
 * row and the other only rows whose flag is 1.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the database lazily through SQLiteOpenHelper and exposes two read-only queries over the
 * single table. The schema and all seed data are defined inside onCreate, so the shown code is the
 * only place the table's shape and contents are set.
 */
public class DhadhaDbHelper extends SQLiteOpenHelper {

	/**
	 * Holds the same Context passed to the superclass constructor. It is protected, so subclasses
	 * can reach it; the methods shown here never read it.
	 */
	protected Context context;

	/**
	 * Does no disk work. The database file is opened, and created or upgraded if needed, only when
	 * a query method first calls getReadableDatabase.
	 */
	public DhadhaDbHelper(Context context) {
		// Passes the file name "dhadha", a null cursor factory so the default cursor type is used,
		// and schema version 2. SQLiteOpenHelper compares this number with the version stored in
		// the file: a new file runs onCreate, and a stored version below 2 runs onUpgrade. Any
		// change to the seed rows or the schema reaches existing installs only if this number is
		// raised.
		super(context, "dhadha", null, 2);
		this.context = context;
	}

	/**
	 * cols selects which columns the cursor carries. A null array makes SQLiteDatabase.query
	 * return every column. The caller owns the returned Cursor and must close it.
	 */
	public Cursor queryAll(String[] cols) {
		// The selection, grouping, having and ordering arguments are all null. The cursor
		// therefore covers every row, which is 222 right after onCreate, and SQL does not fix
		// their order. getReadableDatabase returns the helper's cached connection after the first
		// call, and that first call may run the whole seeding step.
		return getReadableDatabase().query("dhadha_content", cols, null, null, null, null, null);
	}

	/**
	 * Takes the same column projection as queryAll but keeps only flagged rows. The caller must
	 * close the returned Cursor.
	 */
	public Cursor queryFavorites(String[] cols) {
		// The filter is a fixed literal with no selection arguments. Only rows whose favorite
		// column equals exactly 1 match, so 0 or any other value is excluded. Every seeded row
		// stores 0, and no shown code writes 1. On a freshly created or upgraded database this
		// cursor therefore has a count of zero.
		return getReadableDatabase().query("dhadha_content", cols, "favorite=1", null, null, null, null);
	}

	/**
	 * SQLiteOpenHelper calls this only when the database file has no stored version. It runs
	 * inside a transaction the helper opens. If any statement below throws, the table and every
	 * row inserted so far are rolled back, and the exception comes out of the getReadableDatabase
	 * call that triggered it.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// The table is created without IF NOT EXISTS. That works because onCreate runs only on a
		// new file and onUpgrade drops the table first. _id is declared INTEGER NOT NULL but not
		// PRIMARY KEY or UNIQUE, so SQLite would accept two rows with the same _id. Uniqueness
		// rests only on the literal ids below, which run from 1 to 222 once each. The column name
		// _id is the name Android's CursorAdapter requires. The third fragment has no leading
		// space, which is harmless because the preceding comma already separates the column
		// definitions.
		db.execSQL("CREATE TABLE dhadha_content"
				+ " ( _id INTEGER not null,"
				+ " favorite INTEGER NOT NULL,"
				+ "content TEXT NOT NULL,answer TEXT NOT NULL)");

		// Each statement inserts one row as (_id, favorite, content, answer). favorite is always 0
		// and _id counts up by one per statement. Line breaks inside a question are written as
		// <br> markup rather than newline characters. Values are SQL string literals in single
		// quotes, so a literal single quote inside the text would end the value early.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(1,0,'আমরা দুই ভাই,<br>শুধু আসি আর যাই।','নিঃশ্বাস প্রশ্বাস')");
		// Each execSQL call carries exactly one statement. Splitting the seed into one call per
		// row means a malformed row fails on its own statement, and the surrounding transaction
		// still undoes the whole creation.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(2,0,'আমার মধ্যে আছো তুমি,<br>তোমার মধ্যে নেই,<br>আব্বার মধ্যে আছো তুমি,<br>দিদির মধ্যে নেই।','আ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(3,0,'আল্লাহর কি কুদরত<br>লাঠির মধ্যে শরবত','ইক্ষু')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(4,0,'আট পা, ষোল হাটু,<br>বসে থাকে বীর বাঁটু,<br>শূন্যে পেতে জাল,<br>শিকার ধরে সর্বকাল।','মাকড়শা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(5,0,'আকাশেতে জন্ম তার,<br>দিবা রাতি থাকে।<br>লোকে কিন্তু রাত্রিতে<br>কেবল দেখে।','তারা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(6,0,'আকাশের বড়ো উঠান,<br>ঝাড়– দেওয়ার নেই।<br>এই যে ফুল ফুটে আছে,<br>ধরবার কেউ নেই।','তারা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(7,0,'আগ কেটে বাগ কেটে<br>রূপিলাম চারা,<br>ফল নেই, ফুল নেই,<br>শুধু লতায় ভরা।','পান')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(8,0,'আসবে তারা যাদের স্বভাব,<br>ভাত ছড়ালে হবে না অভাব।','কাক')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(9,0,'এপারে ঢেউ,<br>ওপারে ঢেউ<br>মধ্যিখানে বসে আছে,<br>বুড়া বেটার বউ।','শাপলা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(10,0,'আগা ঝন ঝন<br>গোড়া মোটা।<br>যে না পারিবে<br>সে যে চৌট্টা।','ঝাড়ু')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(11,0,'আজব একটি জিনিস<br>দেখলাম  হুলহুলিয়ার হাটে,<br>আট পা, দুই মাথা<br>লেজ থাকে তার পীঠে।','দাঁড়িপাল্লা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(12,0,'আচার্য মহাশয় বলেন,<br>কিন আশ্চর্য কথা!<br>কোন কালে কে শুনেছে,<br>ফলের আগায় পাতা।','আনারস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(13,0,'আছাড় দিলে ভাঙে না,<br>টিপ দিলে গলে।<br>এক বেলা না পেলে<br>বাঙালির না চলে।','ভাত')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(14,0,'আট পায়েতে বুনছে জাল,<br>দিবা রাত্র ধরে।<br>জালে বসেই করছে শিকার,<br>জালটা যেই নড়ে।','মাকড়সা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(15,0,'আট পায়ে চলি আমি,<br>চার পায়ে বসি।<br>কুমীর নই, বাঘ তো নইই<br>আস্ত মানুষ কিন্তু গিলি।','পালকি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(16,0,'আট চালা ঘর তার,<br>একটিই খুঁটি<br>ঘর বন্ধ করতে হলে<br>তার টিপতে হয় টুটি।','ছাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(17,0,'ইংরেজিতে বাদ্য,<br>বাংলায় খাদ্য<br>কিবা সেই ফল,<br>চট করে বল।','বেল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(18,0,'এমন একটা দেশ চাই,<br>যে দেশে মাটি নেই।<br>এমন আজব দেশের নাম,<br>কি বলোতো ভাই।','সন্দেশ')");
		// The commas in the answer sit inside the quoted literal, so they are part of the stored
		// text. They do not separate values, and the row still supplies exactly four values for
		// four columns.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(19,0,'এরা বাপবেটা ওরা বাপবেটা<br>তালতলা দিয়ে যায়।<br>তিনটি তাল পড়লে তারা,<br>সমান ভাগে পায়।','বাপ,ছেলে,নাতি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(20,0,'এমন জিনিস কি আছে হেথায়,<br>না চাহিতে সবাই কিন্তু পায়।','মৃত্যু')");
		// The answer here uses commas inside a single quoted value, and the digits are Bengali
		// characters. The column is TEXT, so SQLite keeps them as written and does no numeric
		// conversion.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(21,0,'এমন তিনটি সংখ্যা বলো,<br>যাদের যোগফল,<br>গুণফল একই হবে।','১,২,৩')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(22,0,'এক থালা সুপারি,<br>গুণতে পারে কোন ব্যাপারী।','তারা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(23,0,'এক আছে এক বুড়ী<br>চোখ তার বারো কুড়ি!','আনারস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(24,0,'এক মুড়ি তিন মাথা,<br>নিত্য খায় লতাপাতা।<br>লতাপাতা খেয়ে বুড়ি,<br>চোখ মুখে ধোয়ার তুড়ি।','চুলা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(25,0,'এক গাছে হয় তিন তরকারি<br>আজব কথা বলি হাড়ি।','কলাগাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(26,0,'এক ঘরে এক থাম<br>বল  কি তার নাম।','ছাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(27,0,'কোন সে ফলর ফুল,<br>ফোটে কি ফোটে না,<br>সকালে বিকেলে কেউ তো<br>তা দেখে না।','ডুমুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(28,0,'কোন সে রসিক চাঁন<br>নাকে বসে ধরে কান?','চশমা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(29,0,'কোন ফলের বীজ নেই,<br>বল দেখি দাদা।<br>বলতে না পারলে,<br>হবে তুমি গাধা।','নারিকেল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(30,0,'কোন পাতার গাছ নাই,<br>বলো দেখি ভাই,<br>তোমার বুদ্ধির বহরটা<br>পরখ করতে চাই।','বইয়ের পাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(31,0,'কোমর ধরে শুইয়ে দাও<br>কাজ যা করার করে নাও।','শিল নোড়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(32,0,'কদমের ভাই সজন রায়;<br>একশো আটটা জামা গায়।<br>তবু তার সাদ মিটে না।<br>আরও সে জামা চায়।','কলাগাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(33,0,'কলের মধ্যে পা দিয়েছি,<br>তাইতো আমায় পেলে।<br>বিপদ হলে দোষটা সবাই<br>আমার ঘাড়ে ফেলে।','কপাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(34,0,'চার অক্ষরে নাম তার,<br>যেথায় সেথায় ঘোরে।<br>প্রথম দুটো বাদ দিলে,<br>টোপর মাথায় পড়ে।','যাযাবর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(35,0,'চার কলসি দুধে ভরা<br>ঢাকনা ছাড়া উপুড় করা।','গাইগরু')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(36,0,'চারিদিকে বেত কাঁটা,<br>মধ্যে আছে সাহেবের বেটা।','আনারস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(37,0,'চার পায়ে উড়ে যায়,<br>এ নয় পাখি<br>কি নাম আজব চিজ,<br>বলতো দেখি?','তেলাপোকা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(38,0,'চার পায়ে বসি মোরা,<br>আট পায়ে চলি।<br>বাঘ ও নই ভাল্লুক ও নই<br>আস্ত কাঁধে ঝুলি।','পালকি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(39,0,'চারখানা পা তার,<br>দুই হাত হয়।<br>যে চায় তারে সে,<br>ধরে কোলে লয়।','চেয়ার')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(40,0,'চিলি বিলি পাতা,<br>মোটা সোটা ঢাল।<br>ফলটা তার পাকা<br>বীজটি তার লাল।','তেঁতুল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(41,0,'ছোটো বড় সবার সনে<br>থাকে কিন্তু ভাই<br>আলোতে দেখিবে তারে,<br>অন্ধকারে নাই।','ছায়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(42,0,'ছোট্ট দুই পুকুরেতে<br>জল টলমল করে,<br>রাজার বেটার সাধ্য নাই<br>জাল ফেলতে পারে।','দুই চোখ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(43,0,'ছোট ছোট উলু বনে,<br>কতো হরিণ চরে।<br>দশ শিকারী চেষ্টা করে,<br>দুই শিকারী ধরে।','উকুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(44,0,'ছোট ছোট কিশোরী,<br>পরে সাদা শাড়ি।<br>নায় না, খায় না,<br>তবু লোকে বলে সুন্দরী।','রসুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(45,0,'ছোট এক পুকুরে,<br>জল টলমল করে।<br>সর্বনাশ হয় যদি,<br>কিছু তাতে পড়ে।','চোখ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(46,0,'ছোট গাছখানি তার,<br>কতো ফল ধরে।<br>একটু যদি খায় তবে,<br>আহা উহু করে।','মরিচ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(47,0,'ছোট একটি মাথা<br>গায়ে হাজার জামা।','পেয়াজ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(48,0,'ছয় পা বারো হাঁটু,<br>জাল ফেলেছে।<br>মাছ নেই, জল নেই,<br>ডাঙাতেই থেকেছে।','মাকড়শা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(49,0,'তাক ধিনা ধিন ধিন,<br>কেউতো চিনবে না,<br>রহিমের ছেলে গোসল করে<br>গা ভিজে না।','কচুরপাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(50,0,'তুমি আমি একই ভাই,<br>দেখিতে একরূপ,<br>আমি কতো কথা কই,<br>তুমি থাকো চুপ।','ছায়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(51,0,'দূরে দূরে দেখি তারে<br>পাই না সীমানা।<br>কাছে গেলে রয় সে দূরে<br>থাকে অজানা','আকাশ')");
		// The apostrophe-like mark inside the content is the typographic right single quotation
		// mark, not the ASCII single quote. SQL does not treat it as a string delimiter, so it
		// needs no escaping, unlike the doubled quotes in row 189.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(52,0,'দুই দলে যুদ্ধ করে,<br>দেখা নাহি যায়,<br>এক সাথে উঠে পরে,<br>কথা নাহি কয়।<br>এক বার পড়ে গেলে<br>ফের উঠে তেড়ে,<br>দু’বার পড়িলে<br>যায় মল্লভূমি ছেড়ে।','দাঁত')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(53,0,'দুই মাথা পেট নাই,<br>পিঠ দিয়ে চলে,<br>চাঁদ নয়, সূর্য নয়<br>দিবারাত জলে।','নৌকা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(54,0,'দুই টাকা দিয়ে বাবা,<br>ছেলেকে আদেশ করেন।<br>এমন জিনিস আনতে হবে<br>ঘর যেন ভরে।','মোমবাতি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(55,0,'দুই তক্তার নৌকাখানি,<br>বারো দাঁড় বায়।<br>পানির মধ্যে না গিয়ে,<br>শুকনা দিয়েই যায়।','মই')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(56,0,'দেখে এলাম ভাই,<br>সিংড়ার হাটে।<br>একটি মাত্র ছেলে,<br>দুই মায়ের পেটে।','দরজার খিল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(57,0,'দেখতে ভাল সবুজ কালো,<br>নেইকো কোন গুন।<br>তবু তারে সবাই<br>এনে বাড়িতে করে খুন।','বেগুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(58,0,'দিন দেখি সপ্তাহ দেখি,<br>আরও দেখি মাস।<br>ঐ জিনিসটি থাকে ভাই,<br>ঘরের আশপাশ।','ক্যালেন্ডার')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(59,0,'দিনরাত চলি আমি<br>নাই অবসর,<br>দিন গেল মাস গেল,<br>গেল যে কত বছর।','ঘড়ি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(60,0,'না মিললে হবে না,<br>ভেবে চিন্তে বলো না।','হিসাব')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(61,0,'নামে আছে কামে নাই<br>কিনতে গেলে বাজারে নাই।','ঘোড়ার ডিম')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(62,0,'নিজ মুখে সে,<br>পরকে খাওয়ায়।<br>ভুলেও কভু সে,<br>নিজে নাহি খায়।','চামচ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(63,0,'পরে ফুল আগে ফল<br>কোনটা সেটা জলদি বল?','লাউ/কুমড়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(64,0,'পরের ঘরে জন্ম আমার<br>দেখতে আমি কলো,<br>তবু আমার মিষ্টি কণ্ঠ<br>সবাই বাসে ভালো।','কোকিল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(65,0,'পা নেই মাথা নেই,<br>আছে তিন হাত।<br>তিন হাত ঘোরায় সে,<br>সারা দিন রাত।','ঘড়ি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(66,0,'মাটির নিচে থাকে বুড়ি,<br>কাপড় পরে তিন কুড়ি।<br>ধোপায় কাপড় নেয় না,<br>তবু কাপড় ময়লা হয় না।','রসুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(67,0,'যতোই তাকে কাটা যায়,<br>ততই বড়ো হয়।<br>অদ্ভূত সেই জিনিসটি,<br>গ্রামেগঞ্জে রয়।','পুকুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(68,0,'রাজ্য আছে রাজা নাই,<br>ছাদ আছে তার মেঝে নাই।<br>নাই তার সীমানা,<br>দুরে রয় অজানা।','আকাশ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(69,0,'লোহর খুঁটি,<br>কাঁচের ঘর।<br>তার মধ্যে,<br>আলোর বর।','হারিকেন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(70,0,'লম্বা রোগা দেহটি তার,<br>মাথায় আছে টিকি।<br>সেই টিকিতে দিলে আগুন,<br>জ্বলে ধিকি ধিকি।','মোমবাতি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(71,0,'সমুদ্রে জন্ম আমার,<br>থাকি সবার ঘরে।<br>পানির একটু পরশ পেলেই<br>যাই আমি মরে।','লবণ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(72,0,'হাত নেই পা নেই,<br>নেইকো তার ছায়া।<br>বতুও সে সর্বখানে,<br>উড়ে বেড়ায় সর্বদা।','বাতাস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(73,0,'হাতে নিয়ে তাঁবু<br>হেটে যান বাবু।','ছাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(74,0,'হারিয়ে গেলে<br>বেড়ায় খুঁজে।<br>খুঁজে পেলে<br>নেয় না গুজে।','রাস্তা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(75,0,'আমি যাকে আনতে গেলাম<br>তাকে দেখে ফিরে এলাম।<br>সে যখন চলে গেল<br>তারে আমি নিয়ে এলাম।','বৃষ্টির পানি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(76,0,'হাত আছে পা নাই,<br>মাথা তার কাটা।<br>আস্তু মানুষ গিলে খায়,<br>বুক তার কাটা।','শার্ট')");
		// The question text is one short line with a single <br>, while the answer holds Bengali
		// digits stored as plain text. Nothing in the schema limits the length or character set of
		// either column.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(77,0,'হাত নেই পা বহু,<br>চলে পরের জোরে।<br>ঘন কৃষ্ণ বনে গিয়ে,<br>শিকার ধরে আনে।','চিরুনি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(78,0,'অতি ছোট প্রাণীটি,<br>লাল রক্ত খায়।<br>বড়ো বড়ো গাছের সঙ্গে,<br>যুদ্ধ করতে যায়।','উই')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(79,0,'আম নয়, জাম নয়,<br>গাছ নাহি ফলে,<br>তবুও সবাই কিন্তু<br>ফল তারে বলে।','পরীক্ষার ফল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(80,0,'আগে যায় ফিরে চায়,<br>ওটি তোমার কে?<br>ওর শ্বশুরকে আমার শ্বশুর,<br>বাবা বলেছে।','শাশুড়ি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(81,0,'বন থেকে বেরুলো মিয়া,<br>সোনার টোপুর মাথায় দিয়া।','কলার মোচা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(82,0,'পদ্মানদীর গভীর পানি,<br>কোন প্রাণীর হাঁটু পানি।','হাঁস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(83,0,'ভিজাইলে চুপচাপ,<br>শুকাইলে হয় চামড়া,<br>এই যে না কইতে পারে<br>ফরিদ মিয়ার দামড়া।','গামছা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(84,0,'পানির মাঝে জন্ম যার<br>পানিতে ঘর বাড়ি,<br>ফকির নহে ওঝা নহে<br>মুখে থাকে দাড়ি।','চিংড়ি মাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(85,0,'দিনে ঘুমায় জাগে রাতে,<br>তারে দেখে সবাই মাতে।','চাঁদ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(86,0,'আগা থুর থুর গোড়া মোটা,<br>বিনা ফলে ধরে গোটা','ডুমুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(87,0,'বাঘের মত লাফ দেয়<br>কুকুর হয়ে বসে,<br>পানির মধ্যে ছেড়ে দিলে<br>সোলা হয়ে ভাসে।','ব্যাঙ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(88,0,'ফলটা যখন কাঁচা থাকে<br>সবাই তারে খায়,<br>পাকলে পরে তার দিকে<br>কেউ ফিরে না চায়।','ডুমুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(89,0,'ঝাকড়া চুলের মাথা<br>কোদলা কোদলা গা,<br>আগায় কলসী বাইন্ধা<br>গিলে গিলে খা।','খেঁজুর গাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(90,0,'তোমার বৌ<br>তুমি গেলে দেয় না,<br>কিন্তু আমি গেলে দেয়।','ঘোমটা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(91,0,'রাজার ছেলে হাটে যায়,<br>একশোটা জামা গায়','বাঁধাকপি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(92,0,'যতই কাটিবে তুমি<br>যাইবে বেড়ে,<br>জল যদি দাও তাতে<br>ছুটিবে তেড়ে।','নদী')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(93,0,'মাঠে বাড়ি পড়ে লাল শাড়ি,<br>বেড়ায় লোকের বাড়ি বাড়ি।','পেঁয়াজ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(94,0,'মানুষ নয় প্রাণীও নয়,<br>গায়ে গায়ে ঘুরে,<br>লাথি দিলে সেও ঠিক<br>তেমনি জোরে লাথি মারে।','ছায়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(95,0,'ভাষা আছে কথা আছে<br>সাড়া শব্দ নাই,<br>প্রাণীর কাছে থেকেও কিন্তু<br>নিজের প্রাণ নাই।','বই')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(96,0,'বলতে পারো ভাই,<br>কোন বাচ্চার মা নাই।','চৌবাচ্চা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(97,0,'\u09ad\u09c7\u09bf\u09c7\u099a\u09a8\u09cd\u09a4\u09c7 বলো ভাই,<br>কোন গ্রামে মানুষ নাই।','টেলিগ্রাম')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(98,0,'পোলা কালে বস্ত্রধারী<br>যৌবনে উলঙ্গ,<br>বৃদ্ধকালে জটধারী<br>মাঝখানে সুড়ঙ্গ।','বাঁশ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(99,0,'চিলে আনে চিকন চাউল,<br>পক্ষী রান্ধে ভাত,<br>এমন কীর্তি দেখছিলাম না,<br>ফলের উপর গাছ।','আনারস')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(100,0,'নয়া জামাই গোসল করে<br>টুপি থাকে মাথার পরে,<br>একশত কলস পানি দাও<br>তবু শুকনা তার গাও।','কচুপাতা ও গাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(101,0,'শুড় দিয়ে কাজ করি,<br>নহি আমি হাতি<br>পরের উপকার করি,<br>তুব খাই লাথি।','ঢেঁকি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(102,0,'পানিতে সদায় চলতে পারি,<br>মধুর স্বরে গান করি।<br>গাল ফুলায়ে এটম বোম,<br>ফেটে গেলে বেরোয় দম।','ব্যাঙ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(103,0,'পুরান কালে কথা রে ভাই,<br>পুরান চালের কথা।<br>কোন গাছের মাথার উপর<br>একটি মাত্র পাতা।','ছাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(104,0,'পিতা নয় মাতা নয়,<br>নয়তো আপন জন।<br>তোমার আমার সবার সাথে,<br>থাকে সর্বক্ষণ।','ছায়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(105,0,'বলতে পারো ভাইয়া,<br>এ কেমন ধারা।<br>রাতে থাতে শুয়ে,<br>দিনে থাকে খাড়া।','মাদুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(106,0,'বলতো দেখি, কারে কয়,<br>কানেও হয় কচুরও হয়।','লতি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(107,0,'বাজারে থাকি, সাগরে থাকি,<br>থাকি তো রান্নাঘরে।','লবণ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(108,0,'বাল্যকালে লেজ থাকে,<br>বড় হলে খসে,<br>রাঘের মতো লাফ দেয়,<br>কুকুরের মতো বসে।','ব্যাঙ')");
		// The answer stores Bengali digits plus a word as one TEXT value. The answer column
		// accepts any text, so sorting or comparing answers as numbers would not treat this value
		// as a number.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(109,0,'নদীর এপারে সোয়া শেয়াল,<br>ওপারে সোয়া শেয়াল।<br>মোট কয়টা শেয়াল?','২টা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(110,0,'আন্ধারী রাত পিছলা ঘাটা,<br>বত্রিশটা গাছের একটা পাতা।','জিহ্বা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(111,0,'গোলগাল ঘরটা চুনকাম করা,<br>একবার ভাঙ্গিলে না যায় গড়া।','ডিম')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(112,0,'খোসা আছে বোঁটকা নাই,<br>বলতো কি জিনিস ভাই।','ডিম')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(113,0,'খোদার কী কাম,<br>দুই ঘরে এক থাম।','নাক')");
		// A single-line question with no <br> markup. Rows need not contain a line break, and the
		// content value can be any non-null text.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(114,0,'কোন দেশে মানুষ নেই?','সন্দেশ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(115,0,'নিজের মুখে যে<br>পরকে খাওয়ায়,<br>ভুলেও কভু নিজে<br>নাহি খায়।','চামচ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(116,0,'ওরে বাবা<br>দেখে এলাম জয়পুরহাটে,<br>ঠ্যাঙ নাই হাত নাই<br>জিহ্বা দিয়ে হাঁটে।','শামুক')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(117,0,'ওরে রানী কলকলানি,<br>এক ঘড়ে দুই রকমের পানি।','ডিম')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(118,0,'বলতো দেখি ময়না,<br>কোন গন্ধ সয়না।','দুর্গন্ধ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(119,0,'মাটির তলার বুড়ি,<br>নেয় না ধোয়া<br>তবুও সে সুন্দরী।','রসুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(120,0,'মাথায় মুকুট গোল গোল,<br>পেটের মধ্যে হাতপা,<br>চলে কিন্তু নড়ে না,<br>এটা কি তা বলো না।','শামুক')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(121,0,'বুক দাঁত পিঠ সমান,<br>শক্ত করিয়া করে<br>খান খান','করাত')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(122,0,'বুড়ি মরল ও পাড়াতে,<br>গন্ধ গেল ঐ পাড়াতে।','কাঁঠাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(123,0,'ফল নাই, ফুল নাই<br>লতায় লতায় চলে,<br>কলা নয় পেঁপে নয়,<br>বার মাস ফলে।','পান')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(124,0,'বিধাতার বিধান দেখ,<br>মিথ্যা কথা নয়।<br>যতোটা কাটো বেড়ে যাবে<br>ছোট সে না হয়।','পুকুর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(125,0,'বুড়ো আঙ্গুলে বুঝি তারে<br>দেখালে লোকে রাগে<br>খেতে দিলে বড় মজা<br>মিষ্টি মধুর লাগে।','কলা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(126,0,'ভিতরে আমার সুষম খাদ্য,<br>বাইরে আবর্জনা<br>আমায় নিয়ে কাড়াকাড়ি করে<br>কতো রসিকজনা।','নারিকেল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(127,0,'মাটির বুকে জন্ম তার<br>পরে সাদা শাড়ি<br>তরকারীর স্বাদ বাড়ানো<br>তার বাহাদুরী।','রসুন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(128,0,'মানুষের কাঁধে চড়ি,<br>আমার পেটে চড়ে মানুষ।<br>হাত আছে পা নেই,<br>নহি তো শুধু কল্পনার ফানুস।','পালকি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(129,0,'ছয় পায়ে উড়ে এসে,<br>চার পায়ে বসে,<br>দুই পায়ে পা ঘষে,<br>ময়লা ভালবাসে।','মাছি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(130,0,'কহেন কবি কালিদাস,<br>পথ চলার কালে।<br>তেল নেই, পলতে নেই,<br>প্রদীপ তুব জ্বলে।','সূর্য')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(131,0,'ঝগড়া করি লাথি মারি,<br>তবু নাহি যায়।<br>আগুন দেখালে সে,<br>নিমিষে পালায়।','অন্ধকার')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(132,0,'তালে চলে দুই হাতে,<br>তারা দুই ভাই।<br>বাদ্য সঙ্গে নিত্য দেখা,<br>সন্দেহ যে নেই।','করতাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(133,0,'কালো রংগের মৃত ঘোড়া<br>তৈরি লোহার কাঠে।<br>জন্ম হতে মরণ পর্যন্ত<br>পানি দিয়ে হাঁটে।','নৌকা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(134,0,'কালো কালো ছেলে মেয়ে<br>বালি পানি খায়।<br>বড়ো বড়ো গাছের সঙ্গে<br>যুদ্ধ করতে যায়।','ঝিনুক')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(135,0,'ঘর আছে তার<br>দরজা নেই।<br>মানুষ আছে তার,<br>শব্দ নেই।','কবর')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(136,0,'এক জননীর পাশে,<br>আরেক জননী বসে।<br>দেখি হঠাৎ তাদের ভাই<br>হালকা হাসি হাসে।','আঁশ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(137,0,'একটা ছোট ঘরে,<br>অনেক মাথা ধরে।','দেশলাই')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(138,0,'আমি যাকে মামা বলি,<br>বাবাও বলে তাই,<br>ছেলেও মামা বলে,<br>মাও বলে তাই।','চাঁদ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(139,0,'ইড়িং বিড়িং তিড়িং ভাই,<br>চোখ দুটি তার মাথা নাই।<br>আছে দুটি বাঁকা হাত,<br>পানিতে বসে খায় ভাত।','কাঁকড়া')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(140,0,'ইকড়ের তলে তলে,<br>ভিক অতি ছানি<br>কোন গাছে দেখেছেন,<br>গাছের আগায় পানি।','নারিকেল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(141,0,'ইনসিঙ্গি বিনসিঙ্গি,<br>মাথায় তিনটি শিং।<br>পশু নয় পাখি নয়,<br>পানিতে পাড়ে ডিম।','পানিফল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(142,0,'উল্টো সোজা একই কথা,<br>প্রাণী যেথা সেও তথা।<br>তিন অক্ষরে সবটা,<br>বল  দেখি উত্তরটা।','নয়ন')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(143,0,'উপরে তিতা ভিতরে মিঠা,<br>লেবুর দলে বাস।<br>এই কথাটি বলতে গেলে,<br>লাগে তিন মাস।','জাম্বুরা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(144,0,'উপর হতে পড়লো বুড়ি,<br>কাথা কম্বল লয়ে।<br>ভাসতে ভাসতে যায় বুড়ি<br>কানাই নগর দিয়ে।','তাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(145,0,'উড়তে পেখম বীর,<br>ময়ুর সে নয়।<br>মানুষ খায় গরু খায়,<br>বাঘ সে নয়।','মশা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(146,0,'এ কোন ব্যাটা শয়তান,<br>থাকে বসে ধরে কান।','চশমা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(147,0,'এই দেখি এই নাই,<br>রূপালী লেজ দেহ নাই।','বিজলি')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(148,0,'এপার ঝাটি,<br>ওপার ঝাটি।<br>ঝাটিতে করে,<br>পিটাপিটি।','চোখের পাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(149,0,'এত্তরি বাস তেত্তরি বাস,<br>ভালকা বাঁশের গোড়া।<br>সারাত মিটমিটিয়ে আলো জ্বালে,<br>উড়ে চলা এক ঘোড়া।','জোনাকি পোকা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(150,0,'পানিতে জন্ম তার<br>পানিতে বাস,<br>হাত নাই পাও নাই,<br>মানুষ খাবার চায়।','জোঁক')");
		// The stored answer keeps the trailing Bengali full stop exactly as written. Several later
		// answers end the same way, so any code that compares answers as exact strings would see
		// that character.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(151,0,'শুঁড় দিয়া কাজ করি,<br>নাহি আমি হাতি।<br>পরহিতে খাটি সদা,<br>তবু খাই লাথি।','ঢেঁকি।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(152,0,'এ ঘর যাই, ও ঘর যাই<br>দুম দুমাইয়া আছাড় খাই।','ঝাঁটা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(153,0,'নয়া জামাই গোসল করে,<br>টুপি থাকে মাথার পরে।<br>একশ কলস পানি দাও<br>তবু শুকনা তার গাও।','কচু গাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(154,0,'আঁধার ঘরে<br>বাঁদর নাচে<br>না না করলে<br>আরও নাচে।','জিহ্বা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(155,0,'অতি ক্ষুদ্র জিনিসটা,<br>বহন করে মানুষটা।','জুতা।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(156,0,'আজব জিনিস হাতে চলে,<br>মাথায় বলে কথা,<br>পেটের মধ্যে কালো রক্ত,<br>ধাতব তার মাথা।','ঝর্ণা কলম।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(157,0,'আল্লাহর কি কুদরত,<br>লাঠি ভরা শরবত।','আখ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(158,0,'আল্লাহর কি কুদরত,<br>ঢিলের ভুঁইয়ে শরবত।','তরমুজ।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(159,0,'আমি থাকি খালে বিলে,<br>তুমি থাক ডালে,<br>একদিন দেখা হবে<br>মরণের কালে।','মাছ ও মরিচ।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(160,0,'আজব একটি জিনিস<br>দেখে এলাম ঝিটকার হাটে<br>আট পা, দুই মাথা,<br>লেজ থাকে তার পিঠে।','দাড়িপাল্লা।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(161,0,'উল্টিয়ে কব কথা<br>সোজা হলে পাখি<br>শিকার অন্বেষণে<br>নদীকূলে থাকি।','বক।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(162,0,'তিন অক্ষরে নাম যার<br>পানিতে বাস করে<br>মাঝের অক্ষর বাদ দিলে<br>আকাশেতে উড়ে।','চিতল মাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(163,0,'একটু খানি গাছে<br>রাঙা বউটি নাচে','লাল মরিচ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(164,0,'বন থেকে এলো টিয়ে<br>লাল টোপর মাথায় দিয়ে','আনারস')");
		// Several questions and answers repeat across rows with slightly different wording, such
		// as this one and row 25. Only _id distinguishes them, since content and answer have no
		// uniqueness constraint.
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(165,0,'এক গাছে হয়<br>তিন তরকারি<br>আজব কথা বলি হাড়ি।','কলাগাছ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(166,0,'এক মুড়ি বারো ভাই,<br>একসাথে রয়<br>সকল ভাইয়ের সবাই<br>একই নাম কয়।','দাঁত')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(167,0,'এক মাথা আট কান<br>ঢল ঢলে জামা গায়<br>ঠোলা দিলে ফুলে উঠে,<br>তোমরা কি বলো তায়?','ছাতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(168,0,'দেখা যায় না গাছটি,<br>ফল ধরে বারটি<br>পাকলে হয় একটি<br>বল তো এটা কি','বার মাস ও এক বছর।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(169,0,'ধেয়ানে গোসল<br>ধেয়ানে ভোজন<br>এক সাথে তিন কাজ<br>করে কোনজন?','মাছরাঙা।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(170,0,'দেহ আছে প্রাণ নেই,<br>সে এক রাজা<br>সৈন্য সব আছে,<br>নেই তার প্রজা।','দাবার গুটি।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(171,0,'ধরতে গেলে পালিয়ে যায়,<br>রূপের মত রং তবু রুপা নয়।','পারদ।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(172,0,'ভারতের মধ্যে আছে<br>কোন সে প্রদেশ?<br>পেট তার কেটে দিলে,<br>খেতে লাগে বেশ','আসাম, আম।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(173,0,'ভিতরে আমার সুষম খাদ্য,<br>বাইরে আবর্জনা<br>আমায় নিয়ে কাড়াকাড়ি করে<br>কতো রসিকজনা','নারিকেল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(174,0,'মরা দেহে হেঁটে যায়,<br>দু’পা গিলে খায়।','জুতা')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(175,0,'ভাষা আছে কথা আছে<br>সাড়া শব্দ নাই।<br>প্রাণীর কাছেতে আছে,<br>তবু নিজের প্রাণ নেই।','বই।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(176,0,'রজনীতে জন্ম তার<br>দিবসে মরণ,<br>বিনাশ্রমে শূন্যপথে<br>করে সে ভ্রমণ','তারা।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(177,0,'হউরি মউরি চৌরি ঘর<br>আট কন্যার একটা বর।','ছাতা।')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(178,0,'আল্লাহর তৈরি পথ,<br>সাত রঙে সৃষ্টি<br>কভু কভু দেখা যায়,<br>হয় যদি বৃষ্টি','রংধনু')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(179,0,'আকাশ ধুমধুম পাতালে কড়া<br>ভাঙল হাঁড়ি লাগলো জোড়া','মেঘের ডাক ও বিজলী')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(180,0,'রাঙ্গা বিবি জামা গায়,<br>কাটিলে বিবি দুই খান হয়','মসুরির ডাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(181,0,'তিন মাথা দশ পাও,<br>এই কথার দিস পাও-','হাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(182,0,'উপরে কাটা, ভিতরে আঠা।','কাঁঠাল')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(183,0,'একলোক হাটে যায়,<br>রাস্তায় রাস্তায় চিমটি খায়','লাউ')");
		db.execSQL("INSERT INTO dhadha_content(_id,favorite,content,answer) values(184,0,'আরেক লোক হাটে যায়,<br>দু’একটা করে থাপ্পর খায়','মাটির পাতিল')");
		// From here the statements use spaced column lists and an uppercase VALUES keyword. SQLite
		// treats keyword case and whitespace as insignificant, so these rows land in the same
		// columns as the earlier ones.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(185, 0, 'এপ্রিল মাসের ১তারিখ বুধবার হলে মার্চ মাসের ৩০তারিখে কী বার ?', 'সোমবার')");
		// A long multi-sentence question with no line-break markup, stored as a single content
		// value. Its digits are Bengali characters kept as text, as with every other row.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(186, 0, 'আমি রবিবার সকাল ৮টায় ঢাকা থেকে কুষ্টিয়ার উদ্যেশ্যে যাত্রা শুরু করে ঐ খানে পৌছে রবিবার রাত ৮টায় আবার ঢাকায় ফেরত চলে এলাম । যদি ঢাকা থেকে কুষ্টিয়ায় যেতে বা কুষ্টিয়া থেকে ঢাকায় ফেরত আসতে ৬ঘন্টা ৩০মিনিট লাগে তবে এটা কিভাবে সম্ভব ?', 'আমি এক রবিবারে গিয়ে পরের রবিবারে ফেরত এসেছিলাম')");
		// These rows separate lines with <br/>, the self-closing form, while earlier rows use
		// <br>. Both forms are stored verbatim, and the table holds a mix of the two.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(187, 0, 'জন্ম দিয়ে বাবা পালালো <br/>মা হল পরবাসী, <br/>যার শন্তান সে নিয়ে গেল <br/>কেদে মরে পড়শী।', 'কোকিলের ছানা।')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(188, 0, 'পরের ঘরে জন্ম আমার<br/>দেখতে আমি কালো,<br/>তাই বলে কেউ ভুল করো না<br/>ভাসতে আমায় ভালো।', 'কোকিল')");
		// Inside the SQL literal, two consecutive single quotes stand for one quote character. The
		// text around the Bengali phrase is therefore stored with ordinary single quotes. With a
		// single quote there, the literal would end early, execSQL would throw, and the whole
		// onCreate transaction would roll back. The English words in parentheses are ordinary text
		// inside the same value.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(189, 0, 'একজন মহিলা কোন ড্রাইভিং লাইসেন্স ছাড়া রং ওয়ে (wrong way) তে যাচ্ছিলেন। রাস্তার শেষ মাথায় পৌঁছে তিনি বাঁয়ে মোড় নিলেন যেখানে লেখা ছিল ''বাঁয়ে মোড় নিষেধ''। একজন ট্রাফিক পুলিশ সেটা দেখেও মহিলাকে কিছু বললেন না, কেস করলেন না, বা কোন চার্জ করলেন না। কেন?', 'মহিলা হেঁটে যাচ্ছিলেন।')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(190, 0, 'এই মুহূর্তে ঘড়িতে ঘন্টা এবং মিনিটের কাঁটা ১ এবং ২ এর মাঝে অবস্থান করছে। কাঁটা দুটি যদি একটি অন্যটির উপরে থাকে তবে ঘড়িতে এখন কয়টা বাজে?', '১২টা')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(191, 0, 'ঘর আছে দরজা নাই। মানুষ আছে শব্দ নাই। এটা কি ঘর ?', 'কবর')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(192, 0, 'আমরা দুই ভাই ।<br/>আসি আর যাই', 'নিঃশ্বাস - প্রশ্বাস')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(193, 0, 'কোন ফল কঁচা থাকলে যা নাম হয় <br/>পাকলে অন্য নাম হয়?', 'ডাব পাকলে নারকেল')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(194, 0, 'কোন জিনিস আলো দিয়ে তৈরি<br/> কিন্তু আলো নয়?', 'ছায়া')");
		// This question and answer use ASCII digits, while many other rows use Bengali digits. The
		// stored text keeps whichever digits appear in the literal.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(195, 0, 'একটি ঘড়ির বিপরীতে রাখা আয়নাতে সময় দেখাচ্ছে 2 টা 45 মিনিট।<br/>তখন ঘড়িতে প্রকৃত সময় কত ছিল?', '9 টা 15 মিনিট')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(196, 0, 'তিন অক্ষরে নাম পানিতে বাস করে<br/>শেষের দিলে বাদ আসমানেতে উড়ে।', 'কাকড়া')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(197, 0, 'এক ছাগলের তিন মাথা ছাগলে খায় ঘাস পাতা।', 'মাটির চুলা')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(198, 0, 'শিশু কালে বস্ত্রধারী<br/>যৌবনে উলঙ্গ<br/>বৃদ্ধকালে জটাধারী<br/>দেহে ভেতর সুরঙ্গ', 'বাঁশ')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(199, 0, 'নতুন জামাই গোছল করে <br/>টুপি থাকে মাথার পরে <br/>১০০ কলস পানি দাও<br/> তবু শুকনা তার গাও।', 'কচু পাতা')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(200, 0, 'মাথায় আগুন পেটে পানি তারে আমি উস্তাদ মানি।', 'হুক্কা')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(201, 0, '৮ পায়ে চলে ৪ পায়ে বসে । বাঘও না ভাল্লুকও না তবু আস্ত একটা মানুষ গিলে । প্রশ্ন হল জিনিসটা কি ?', 'পালকি')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(202, 0, 'যদি হয় জানুয়ারী মাসে ৫ টি সোমবার, ৫ টি মঙ্গলবার এবং ৫ টি বুধবারে থাকে। তাহলে ফেব্রুয়ারি ১ম সপ্তাহ কি বার দিয়ে শুরু হবে ?', 'বৃহস্পতিবার')");
		// The stored answer ends with a space inside the quotes, and SQLite keeps it as part of
		// the value. Row 211's answer does the same.
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(203, 0, 'পাখা আছে পাখি নয়,<br/>শুড় আছে হাতি নয়।<br/>বলুন তো কি??', 'মশা ')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(204, 0, 'এতটুকুন ঘরখানি চুনকাম করা<br/>কোন মিস্ত্রির সাধ্য নাই<br/>ভাইঙ্গা আবার গড়া।', 'ডিম')");
		db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(205, 0, 'চারটি পা তবু একবিন্দু নড়ি না<br/>শক্ত চওড়া পিট,<br/>দুটি হাত তবু কাজ করি না।', 'চেয়ার')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(206, 0, 'হাত আছে পা নাই মাথা তার কাটা,<br/>আস্ত মানুষ গিলে খায় বুক তার কাটা।', 'শার্ট')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(207, 0, 'পাখা নাই উড়ে চলে মুখ নাই ডাকে<br/>বুক ছিড়ে আলো ছুটে চিন কী তারে?', 'মেঘ')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(208, 0, 'অফুলন ফুলনী গাছের আগায় ঢুলুনি, পাকলে সবাই খায়। খালি গায়ে দোকানে যায়।', 'চাল')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(209, 0, 'মাঠের নিচে বাড়ি,<br/>পরনে লাল শাড়ি,<br/>বেড়ায় লোকের বাড়ি।', 'পেঁয়াজ')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(210, 0, 'নিজের মুখে পরকে খাওয়াই,<br/>কখনো খাই না নিজে।', 'চামচ')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(211, 0, 'আগায় খস খস <br/>গোড়ায় মৌ <br/>যে কতি পারবে না <br/>সে নিমাই কুঞ্জের বৌ ।', 'আখ ')");
	    // The question contains no <br> and the answer ends with a full stop. Seeded rows are
	    // free-form text, and no shown code normalises spacing or punctuation.
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(212, 0, 'একই মায়ের সন্তান মোরা। আমি যাকে ভাই বলি সে আমাকে ভাই বলেনা। তাহলে আমরা কি?', 'ভাই-বোন।')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(213, 0, 'আট পা, ষোল হাটু,<br/>বসে আছে নিমাই সাধু,<br/>শুকনায় পাতিয়া জাল, মাছ খায় চিরকাল।', 'মাকড়াশা।')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(214, 0, 'দিলে খায় না, না দিলে খায়।', 'গরুর মোখের ঠুসি')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(215, 0, 'কোন্ সে শয়তান, <br/>নাকে বসে ধরে কান।', 'চশমা')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(216, 0, 'আল্লার কী মেহেরবাণী<br/>গাছের আগায় ঝুলে পানি।', 'ডাব')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(217, 0, 'আপনার মায়ের খালার একমাত্র বোনের একমাত্র মেয়ের স্বামীর একমাত্র মেয়ে, আপনার কি হয়?', 'বোন')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(218, 0, 'শিশুকালে সাদা<br/>যৌবন কালে লাল<br/>বৃদ্ধকালে কালো<br/>খাইতে লাগে ভালো।', 'জাম')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(219, 0, 'তিন তিরিক্কা পাতা<br/>সব ডালে কাটা<br/>খাইতে লাগে মজা<br/>মুখে লাগে আঠা।', 'বেল')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(220, 0, 'চক থেকে এল সাহেব কোট-প্যান্ট পরে<br/>কোট-প্যান্ট খোলার পরে চোখ জ্বালা করে', 'পেঁয়াজ')");
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(221, 0, 'জলে থাকি,স্থলে থাকি<br/>জল বিনা কিছু নই।', 'বরফ')");
	    // This is the last seeded row, so a newly created table holds exactly 222 rows with ids 1
	    // through 222. A new row needs the next unused _id, because the schema does not stop
	    // duplicates. Existing installs receive it only through onUpgrade, after the version
	    // passed in the constructor is raised.
	    db.execSQL("INSERT INTO dhadha_content (_id, favorite, content, answer) VALUES(222, 0, 'কোটার মধ্যে কোটা<br/>তার মধ্যে কোটা,<br/>তার মধ্যে বসে আছে<br/>বুড়ো এক বেটা।', 'কলার মোচা(থুর)')");
	}

	/**
	 * The helper calls this when the stored version is below the one passed to the constructor,
	 * for example stored 1 against requested 2. Both version numbers are ignored, so every upgrade
	 * path takes the same steps. A stored version above the requested one is not routed here but
	 * to onDowngrade, which this class does not override. Like onCreate, this runs inside the
	 * helper's transaction.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Every existing row is discarded, including any favorite flags set to 1. After an upgrade
		// from version 1 to 2, queryFavorites therefore returns an empty cursor. IF EXISTS lets
		// the drop succeed even when the old file never held this table.
		db.execSQL("DROP TABLE IF EXISTS dhadha_content");
		// Reuses the creation path, so the rebuilt table has the same schema and the same 222
		// rows, each with favorite 0. The drop must come first, because the CREATE TABLE in
		// onCreate has no IF NOT EXISTS and would fail if the table were still present.
		onCreate(db);

	}

}
