-- Bundled database data_v3.db (plain SQLite), built with:
--   sqlite3 target/assets/data_v3.db < src/main/sql/data_v3.sql
-- Column order matters: DatabaseHelper reads columns by position.
PRAGMA user_version = 1;
BEGIN TRANSACTION;

CREATE TABLE categories_phrases(id INTEGER, ar TEXT, en TEXT, fr TEXT, de TEXT, es TEXT, it TEXT, tur TEXT, rus TEXT, fav INTEGER DEFAULT 0);
INSERT INTO categories_phrases VALUES(1, 'التحيات', 'Greetings', 'Salutations', 'Begrüßungen', 'Saludos', 'Saluti', 'Selamlaşma', 'Приветствия', 0);
INSERT INTO categories_phrases VALUES(2, 'في المطعم', 'At the restaurant', 'Au restaurant', 'Im Restaurant', 'En el restaurante', 'Al ristorante', 'Restoranda', 'В ресторане', 0);
INSERT INTO categories_phrases VALUES(3, 'السفر', 'Travel', 'Voyage', 'Reisen', 'Viajes', 'Viaggi', 'Seyahat', 'Путешествия', 0);

CREATE TABLE phrases(id INTEGER, id_cat INTEGER, ar TEXT, en TEXT, fr TEXT, de TEXT, es TEXT, it TEXT, tur TEXT, rus TEXT);
INSERT INTO phrases VALUES(1, 1, 'صباح الخير', 'Good morning', 'Bonjour', 'Guten Morgen', 'Buenos días', 'Buongiorno', 'Günaydın', 'Доброе утро');
INSERT INTO phrases VALUES(2, 1, 'كيف حالك؟', 'How are you?', 'Comment vas-tu ?', 'Wie geht es dir?', '¿Cómo estás?', 'Come stai?', 'Nasılsın?', 'Как дела?');
INSERT INTO phrases VALUES(3, 1, 'تشرفت بمعرفتك', 'Nice to meet you', 'Enchanté de vous rencontrer', 'Freut mich, dich kennenzulernen', 'Mucho gusto', 'Piacere di conoscerti', 'Tanıştığıma memnun oldum', 'Приятно познакомиться');
INSERT INTO phrases VALUES(4, 2, 'طاولة لشخصين من فضلك', 'A table for two, please', 'Une table pour deux, s''il vous plaît', 'Einen Tisch für zwei, bitte', 'Una mesa para dos, por favor', 'Un tavolo per due, per favore', 'İki kişilik bir masa, lütfen', 'Столик на двоих, пожалуйста');
INSERT INTO phrases VALUES(5, 2, 'هل يمكنني رؤية قائمة الطعام؟', 'Can I see the menu?', 'Puis-je voir la carte ?', 'Kann ich die Speisekarte sehen?', '¿Puedo ver el menú?', 'Posso vedere il menù?', 'Menüyü görebilir miyim?', 'Можно посмотреть меню?');
INSERT INTO phrases VALUES(6, 2, 'الحساب من فضلك', 'The bill, please', 'L''addition, s''il vous plaît', 'Die Rechnung, bitte', 'La cuenta, por favor', 'Il conto, per favore', 'Hesap, lütfen', 'Счёт, пожалуйста');
INSERT INTO phrases VALUES(7, 3, 'أين محطة القطار؟', 'Where is the train station?', 'Où est la gare ?', 'Wo ist der Bahnhof?', '¿Dónde está la estación de tren?', 'Dov''è la stazione dei treni?', 'Tren istasyonu nerede?', 'Где железнодорожный вокзал?');
INSERT INTO phrases VALUES(8, 3, 'تذكرة إلى مدريد من فضلك', 'A ticket to Madrid, please', 'Un billet pour Madrid, s''il vous plaît', 'Eine Fahrkarte nach Madrid, bitte', 'Un billete para Madrid, por favor', 'Un biglietto per Madrid, per favore', 'Madrid''e bir bilet, lütfen', 'Один билет до Мадрида, пожалуйста');
INSERT INTO phrases VALUES(9, 3, 'متى تغادر الحافلة؟', 'What time does the bus leave?', 'À quelle heure part le bus ?', 'Wann fährt der Bus ab?', '¿A qué hora sale el autobús?', 'A che ora parte l''autobus?', 'Otobüs saat kaçta kalkıyor?', 'Во сколько отправляется автобус?');

CREATE TABLE categories(id INTEGER, ar TEXT, en TEXT, fr TEXT, fav INTEGER DEFAULT 0);
INSERT INTO categories VALUES(1, 'الألوان', 'Colours', 'Couleurs', 0);
INSERT INTO categories VALUES(2, 'الحيوانات', 'Animals', 'Animaux', 0);
INSERT INTO categories VALUES(3, 'الطعام', 'Food', 'Nourriture', 0);

CREATE TABLE vocabulary(id INTEGER, ar TEXT, es TEXT, en TEXT, fr TEXT, song TEXT, id_cat INTEGER);
INSERT INTO vocabulary VALUES(1, 'أحمر', 'rojo', 'red', 'rouge', 'v1', 1);
INSERT INTO vocabulary VALUES(2, 'أزرق', 'azul', 'blue', 'bleu', 'v2', 1);
INSERT INTO vocabulary VALUES(3, 'أخضر', 'verde', 'green', 'vert', 'v3', 1);
INSERT INTO vocabulary VALUES(4, 'كلب', 'perro', 'dog', 'chien', 'v4', 2);
INSERT INTO vocabulary VALUES(5, 'قط', 'gato', 'cat', 'chat', 'v5', 2);
INSERT INTO vocabulary VALUES(6, 'حصان', 'caballo', 'horse', 'cheval', 'v6', 2);
INSERT INTO vocabulary VALUES(7, 'خبز', 'pan', 'bread', 'pain', 'v7', 3);
INSERT INTO vocabulary VALUES(8, 'ماء', 'agua', 'water', 'eau', 'v8', 3);
INSERT INTO vocabulary VALUES(9, 'تفاحة', 'manzana', 'apple', 'pomme', 'v9', 3);

-- id_cat 1: letters (fr = the letter, en = its Spanish name); id_cat 2: numbers (fr = the Spanish word, en = the English word)
CREATE TABLE alphabet(id INTEGER, id_cat INTEGER, fr TEXT, en TEXT);
INSERT INTO alphabet VALUES(1, 1, 'A', 'a');
INSERT INTO alphabet VALUES(2, 1, 'B', 'be');
INSERT INTO alphabet VALUES(3, 1, 'C', 'ce');
INSERT INTO alphabet VALUES(4, 1, 'D', 'de');
INSERT INTO alphabet VALUES(5, 1, 'Ñ', 'eñe');
INSERT INTO alphabet VALUES(6, 2, 'uno', 'one');
INSERT INTO alphabet VALUES(7, 2, 'dos', 'two');
INSERT INTO alphabet VALUES(8, 2, 'tres', 'three');
INSERT INTO alphabet VALUES(9, 2, 'cuatro', 'four');
INSERT INTO alphabet VALUES(10, 2, 'cinco', 'five');

COMMIT;
